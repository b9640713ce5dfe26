// Stand-in for a shrunk Play services measurement (scope factory) internal that app/support/TaggedHolder.java uses.
package com.google.android.gms.internal.measurement;

public interface v_2 {
    app.script.ListBinding k(n_2 value);
}
