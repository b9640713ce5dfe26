// Stand-in for a shrunk Play services measurement internal that app/support/MultiActionHelper.java uses.
package com.google.android.gms.internal.measurement;

public class g_2 {
    public final double value;

    public g_2(double value) {
        this.value = value;
    }
}
