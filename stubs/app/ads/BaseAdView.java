// Stand-in for a shrunk Chartboost SDK internal that app/ads/HtmlBannerView.java extends.
package app.ads;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/** An ad layout whose creative HTML is shown in a WebView inside a container the subclass attaches. */
public class BaseAdView extends RelativeLayout {
    public final String html;
    public final Object callback;
    public final JsBridgeHost bridge;
    public final EventTracker eventTracker;
    public final Object behavior;
    private final FrameLayout webViewContainer;

    public BaseAdView(Context context, String html, Object callback, String baseUrl, JsBridgeHost bridge, EventTracker eventTracker, Object behavior) {
        super(context);
        this.html = html;
        this.callback = callback;
        this.bridge = bridge;
        this.eventTracker = eventTracker;
        this.behavior = behavior;
        this.webViewContainer = new FrameLayout(context);
        WebView webView = new WebView(context);
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null);
        this.webViewContainer.addView(webView, new FrameLayout.LayoutParams(-1, -1));
    }

    public final FrameLayout getWebViewContainer() {
        return webViewContainer;
    }
}
