// Stand-in for a shrunk Play services ads internal that com/bumptech/glide/c_2.kt and connectivity/ConnectivityMonitor.kt use.
package com.google.android.gms.internal.ads;

public class gq0 {
    public int kind = 1;
    public Targeting j;
    public Object f;

    public static final class Targeting {
        public int orientation;
    }
}
