// Stand-in for a shrunk Play services measurement (phenotype flags) (overrides map) internal that app/init/HermeticFileOverridesProvider.java uses.
package com.google.android.gms.internal.measurement;

public class q3_2 {
    public final Object entries;

    public q3_2(Object entries) {
        this.entries = entries;
    }
}
