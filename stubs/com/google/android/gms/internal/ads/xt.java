// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;

import clientutil.ClientVersion;

import com.google.android.gms.internal.measurement.r3_2;

import layout.ViewConfig;

/** Builds ad web views. */
public class xt {
    public static mw e(Context context, ViewConfig config, ClientVersion version, Object a, ba_2 signals, md_2 b, Object c, jg0 logger, Object d, Object e,
            hq0 tracker, r3_2 measurement, String f, boolean g, boolean h) {
        return new mw(new WebView(context));
    }
}
