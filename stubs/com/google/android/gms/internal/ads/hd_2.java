// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.android.gms.internal.ads;

import futures.PendingResult;

/** The pending result of a web view load. */
public class hd_2 extends PendingResult {
    public final mw a;

    public hd_2(mw webView) {
        this.a = webView;
    }
}
