// Stand-in for a shrunk Play services measurement (phenotype flags) (Optional.absent) internal that app/init/HermeticFileOverridesProvider.java uses.
package com.google.android.gms.internal.measurement;

public class z3_2 {
    public static final a4_2 b = new a4_2();
}
