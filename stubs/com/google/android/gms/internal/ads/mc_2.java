// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.android.gms.internal.ads;

/** Request metadata; a is the empty one. */
public class mc_2 {
    public static final mc_2 a = new mc_2();
}
