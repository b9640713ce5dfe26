// Stand-in for a shrunk androidx.webkit boundary internal that app/support/TaggedHolder.java uses.
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
