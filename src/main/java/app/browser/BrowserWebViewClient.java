package app.browser;

import android.app.Activity;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the embedded browser's page loads in its own WebView instead of handing them to another
 * app.
 */
public final class BrowserWebViewClient extends WebViewClient {
    public final Activity activity;

    public BrowserWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The WebView loads the request itself.
        return false;
    }
}
