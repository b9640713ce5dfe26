// Stand-in for a shrunk Play services ads internal that connectivity/ConnectivityMonitor.kt uses.
package com.google.android.gms.internal.ads;

public class xx {
    public final Supplier N = new Supplier();

    public static final class Supplier {
        public Object zzb() {
            return new d70();
        }
    }
}
