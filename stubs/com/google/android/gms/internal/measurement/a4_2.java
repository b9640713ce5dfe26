// Stand-in for a shrunk Play services measurement (phenotype flags) (Optional) internal that app/init/HermeticFileOverridesProvider.java uses.
package com.google.android.gms.internal.measurement;

public class a4_2 {
    public boolean b() {
        return false;
    }

    public Object a() {
        throw new IllegalStateException("absent");
    }
}
