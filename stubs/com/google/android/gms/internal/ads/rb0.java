// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.android.gms.internal.ads;

public class rb0 implements zg1 {
    public final Object[] a;

    public rb0(wg1 a, zg1 b, zg1 c, zg1 d, zg1 e, px f, zg1 g, int kind) {
        this.a = new Object[] {a, b, c, d, e, f, g, kind};
    }
}
