// Stand-in for a shrunk Play services measurement internal that app/support/MultiActionHelper.java uses.
package com.google.android.gms.internal.measurement;

public class va_2 {
    public va_2(Object registry) {
    }
}
