// Stand-in for a shrunk Play services ads internal that com/bumptech/glide/c_2.kt uses.
package com.google.android.gms.internal.ads;

public class yn0 {
    public yn0(wr0 tracker, int kind) {
    }
}
