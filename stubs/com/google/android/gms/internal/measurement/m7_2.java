// Stand-in for a shrunk Play services measurement internal that app/util3/MiscUtils.kt uses.
package com.google.android.gms.internal.measurement;

public class m7_2 {
    public static final Flag n = new Flag();

    public static final class Flag {
        public Object b() {
            return 0L;
        }
    }
}
