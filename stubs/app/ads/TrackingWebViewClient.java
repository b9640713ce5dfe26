// Stand-in for a shrunk Chartboost SDK internal that app/ads/ClickWebView.java uses.
package app.ads;

import android.webkit.WebViewClient;

/** The creative's WebViewClient; its tap listener tells user clicks from scripted ones. */
public class TrackingWebViewClient extends WebViewClient {
    public final TapGestureListener tapListener;

    public TrackingWebViewClient(TapGestureListener tapListener) {
        this.tapListener = tapListener;
    }
}
