// Stand-in for a shrunk Play services ads internal (the host of a web ad view) that app/ads/BridgeWebViewClient.java uses.
package ea;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.ca_2;

import fa.AdEventListener;

/** Holds a web ad: its view, base URL, listener and the processor of click URLs. */
public class AdWebViewHost {
    public final Context context;
    public final WebView webView;
    public final String baseUrl;
    public AdEventListener adListener;
    public AdDataProcessor adDataProcessor;

    public AdWebViewHost(Context context, WebView webView, String baseUrl) {
        this.context = context;
        this.webView = webView;
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** Sets the ad view's height in pixels (0 collapses it). */
    public void resize(int height) {
        if (webView == null) {
            return;
        }
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        webView.setLayoutParams(params);
    }

    /** Adds the ad's click data to a click URL; this stand-in hands the URL back unchanged. */
    public static class AdDataProcessor {
        public Uri a(Uri uri, Context context, View view, Activity activity) throws ca_2 {
            return uri;
        }
    }
}
