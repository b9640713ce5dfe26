// Stand-in for a shrunk Google Mobile Ads internal that ads/listener/FloatValueSetter.java uses: a flag constant.
package com.google.android.gms.internal.ads;

public final class ei1 {
    public static final int V = 0;

    private ei1() {
    }
}
