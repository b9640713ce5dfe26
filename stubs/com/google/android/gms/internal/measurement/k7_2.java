// Stand-in for a shrunk Play services measurement internal that app/util3/MiscUtils.kt uses.
package com.google.android.gms.internal.measurement;

public class k7_2 {
    public static final Supplier c = new Supplier();

    public static final class Supplier {
        public Object zza() {
            return new m7_2();
        }
    }
}
