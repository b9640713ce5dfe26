// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.android.gms.internal.ads;

public class hn0 implements zg1 {
    public final zg1 a;
    public final int b;

    public hn0(zg1 a, int b) {
        this.a = a;
        this.b = b;
    }
}
