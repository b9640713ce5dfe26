// Stand-in for a shrunk IAB Open Measurement SDK internal (the WebView publisher, Chartboost's copy) that app/ads/BridgeWebViewClient.java uses.
package app.ads;

import android.webkit.WebView;

/** The publisher for a session whose creative runs in the given WebView. */
public class WebDownloadSession extends DownloadSession {
    public WebDownloadSession(WebView webView) {
        this.webViewReference = new ViewReference(webView);
    }
}
