// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.android.gms.internal.ads;

public class qy {
    public final int a;
    public final Object b;

    public qy(int kind, Object value) {
        this.a = kind;
        this.b = value;
    }
}
