// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.android.gms.internal.ads;

public class sx {
    public final Object[] a;

    public sx(wx parent, i00 a, l70 b, t50 c, y20 d, ij0 e, hp0 f, so0 g) {
        this.a = new Object[] {parent, a, b, c, d, e, f, g};
    }
}
