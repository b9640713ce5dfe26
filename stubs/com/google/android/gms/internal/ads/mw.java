// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

/** An ad web view: b is the WebView, z() its client. */
public class mw {
    public final WebView b;
    public final Client client = new Client();

    public mw(WebView webView) {
        this.b = webView;
    }

    public Client z() {
        return client;
    }

    public static class Client {
        public iw h;
    }
}
