// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.android.gms.internal.ads;

/** The empty immutable list f. */
public class yy0 extends dy0 {
    public static final yy0 f = new yy0();
}
