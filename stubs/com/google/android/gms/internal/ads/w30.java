// Stand-in for a shrunk Play services ads internal that app/ads/ActivityResolver.java calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Something that is handed a context (q) before it is used. */
public class w30 {
    public Context context;

    public void q(Context context) {
        this.context = context;
    }
}
