// Stand-in for a shrunk Play services ads internal that app/ads/ActivityResolver.java creates.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** A holder of the context it was made for. */
public class qp1 {
    public final Context context;

    public qp1(Context context) {
        this.context = context;
    }
}
