// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.android.gms.internal.ads;

public class p70 implements zg1 {
    public final Object[] a;

    public p70(zg1 a, zg1 b, wg1 c, zg1 d, zg1 e, px f, int kind) {
        this.a = new Object[] {a, b, c, d, e, f, kind};
    }
}
