// Stand-in for a shrunk IAB Open Measurement SDK internal (the WebView publisher) that app/ads/BridgeWebViewClient.java uses.
package rf;

import android.webkit.WebView;

import app.ads.ViewReference;

/** The publisher for a session whose creative runs in the given WebView. */
public class WebViewSessionPublisher extends SessionPublisher {
    public WebViewSessionPublisher(WebView webView) {
        this.webViewReference = new ViewReference(webView);
    }
}
