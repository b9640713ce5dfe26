// Stand-in for a shrunk Play services ads internal that com/bumptech/glide/c_2.kt uses.
package com.google.android.gms.internal.ads;

public class yg0 extends RuntimeException {
    public int a() {
        return 1;
    }

    public fa.VibrateCommand b() {
        return null;
    }
}
