// Stand-in for a shrunk Play services measurement (phenotype flags) (Supplier) internal that app/init/HermeticFileOverridesProvider.java uses.
package com.google.android.gms.internal.measurement;

public interface c4_2 {
    Object zza();
}
