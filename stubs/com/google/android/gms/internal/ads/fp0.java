// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.android.gms.internal.ads;

public class fp0 implements zg1 {
    public final zg1 a;
    public final zg1 b;
    public final zg1 c;

    public fp0(zg1 a, zg1 b, zg1 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
