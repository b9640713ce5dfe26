// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.android.gms.internal.ads;

/** An immutable list; c is its empty iterator. */
public class dy0 {
    public static by0 c = new by0();
}
