// Stand-in for a shrunk Play services measurement (value) internal that app/support/TaggedHolder.java uses.
package com.google.android.gms.internal.measurement;

public class n_2 {
    public static final n_2 w = new n_2();
}
