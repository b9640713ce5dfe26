// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.android.gms.internal.ads;

/** The ads component graph: the providers other components read. */
public class wx {
    public zg1 m0;
    public zg1 n0;
    public zg1 d;
    public wg1 A;
    public px k;
    public zg1 y;
}
