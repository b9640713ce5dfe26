// Stand-in for a shrunk Play services measurement (phenotype flags) (Optional.of) internal that app/init/HermeticFileOverridesProvider.java uses.
package com.google.android.gms.internal.measurement;

public class b4_2 extends a4_2 {
    private final Object value;

    public b4_2(Object value) {
        this.value = value;
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public Object a() {
        return value;
    }
}
