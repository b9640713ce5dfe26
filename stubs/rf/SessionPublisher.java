// Stand-in for a shrunk IAB Open Measurement SDK internal (AdSessionStatePublisher) that app/ads/BridgeWebViewClient.java uses.
package rf;

import android.webkit.WebView;

import app.ads.ViewReference;

/** Publishes an ad session's state to the measurement script in its WebView. */
public class SessionPublisher {
    public ViewReference webViewReference = new ViewReference(null);

    public WebView getWebView() {
        return (WebView) webViewReference.get();
    }
}
