// Stand-in for a shrunk Play services ads internal that com/bumptech/glide/c_2.kt uses.
package com.google.android.gms.internal.ads;

public class g30 {
    public g30(Object a, String b, Object c, Object d, Object e) {
    }
}
