// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.android.gms.internal.ads;

public class h8_2 {
    public final int a;

    public h8_2(int a) {
        this.a = a;
    }
}
