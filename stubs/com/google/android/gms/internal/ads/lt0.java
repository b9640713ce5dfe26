// Stand-in for a shrunk IAB Open Measurement SDK internal (AdSessionStatePublisher, Play services' copy) that app/ads/BridgeWebViewClient.java uses.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

import app.ads.ViewReference;

/** Publishes an ad session's state to the measurement script in its WebView (a). */
public class lt0 {
    public ViewReference b = new ViewReference(null);

    public WebView a() {
        return (WebView) b.get();
    }
}
