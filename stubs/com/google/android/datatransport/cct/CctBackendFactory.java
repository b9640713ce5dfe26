// Stand-in for a shrunk Firebase datatransport internal that app/network/TaggedHolder.java uses.
package com.google.android.datatransport.cct;

/** The CCT transport backend factory, built by reflection from the backend registry. */
public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
