// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.android.gms.internal.ads;

/** A scheduled remote-config fetch attempt. */
public class k_2 implements Runnable {
    public final int a;
    public final int b;
    public final long c;
    public final Object d;

    public k_2(int attempts, int kind, long version, Object owner) {
        this.a = attempts;
        this.b = kind;
        this.c = version;
        this.d = owner;
    }

    @Override
    public void run() {
    }
}
