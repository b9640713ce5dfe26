// Stand-in for a shrunk IAB Open Measurement SDK internal (the WebView publisher, Play services' copy) that app/ads/BridgeWebViewClient.java uses.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

import app.ads.ViewReference;

/** The publisher for a session whose creative runs in the given WebView. */
public class ot0 extends lt0 {
    public ot0(WebView webView) {
        this.b = new ViewReference(webView);
    }
}
