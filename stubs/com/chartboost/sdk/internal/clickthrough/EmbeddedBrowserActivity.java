// Stand-in for Chartboost's EmbeddedBrowserActivity: shows the ad's click-through URL (extra KEY_INTENT_URL) in a WebView.
package com.chartboost.sdk.internal.clickthrough;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class EmbeddedBrowserActivity extends Activity {
  public static final String KEY_INTENT_URL = "KEY_INTENT_URL";

  private WebView webView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String url = getIntent() != null ? getIntent().getStringExtra(KEY_INTENT_URL) : null;
    if (url == null) {
      finish();
      return;
    }
    FrameLayout root = new FrameLayout(this);
    webView = new WebView(this);
    webView.setWebViewClient(new WebViewClient());
    root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    setContentView(root);
    webView.loadUrl(url);
  }

  public WebView getWebView() {
    return webView;
  }

  @Override
  public void onBackPressed() {
    if (webView != null && webView.canGoBack()) {
      webView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onDestroy() {
    if (webView != null) {
      webView.destroy();
      webView = null;
    }
    super.onDestroy();
  }
}
