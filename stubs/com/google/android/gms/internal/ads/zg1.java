// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.android.gms.internal.ads;

/** A provider. */
public interface zg1 {
}
