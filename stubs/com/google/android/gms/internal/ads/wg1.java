// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.android.gms.internal.ads;

/** A provider of one fixed instance. */
public class wg1 implements zg1 {
    public final Object a;

    public wg1(Object instance) {
        this.a = instance;
    }

    public static wg1 a(Object instance) {
        return new wg1(instance);
    }
}
