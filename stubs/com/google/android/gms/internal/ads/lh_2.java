// Stand-in for a shrunk Play services ads internal that com/bumptech/glide/c_2.kt uses.
package com.google.android.gms.internal.ads;

public class lh_2 {
    public static final Flag c = new Flag();

    public static final class Flag {
        public Object k() {
            return Boolean.FALSE;
        }
    }
}
