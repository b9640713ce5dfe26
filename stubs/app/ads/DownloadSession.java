// Stand-in for a shrunk IAB Open Measurement SDK internal (AdSessionStatePublisher, Chartboost's copy) that app/ads/BridgeWebViewClient.java uses.
package app.ads;

import android.webkit.WebView;

/** Publishes an ad session's state to the measurement script in its WebView. */
public class DownloadSession {
    public ViewReference webViewReference = new ViewReference(null);

    public WebView getWebView() {
        return (WebView) webViewReference.get();
    }
}
