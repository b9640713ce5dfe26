// Stand-in for a shrunk Play services measurement (phenotype flags) internal that app/init/HermeticFileOverridesProvider.java uses.
package com.google.android.gms.internal.measurement;

public class n3_2 {
    public static android.os.UserManager a;
}
