// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.android.gms.internal.ads;

/** Media metadata; y is the empty one. */
public class dk {
    public static final dk y = new dk();
}
