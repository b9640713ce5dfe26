// Stand-in for Chartboost's EmbeddedBrowserActivity: shows the ad's click-through URL (extra KEY_INTENT_URL) in a WebView; d and e are its lazily made container and WebView.
package com.chartboost.sdk.internal.clickthrough;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Loads the KEY_INTENT_URL extra in a lazily made, full-window WebView, finishing when the extra
 * is missing; Back first steps back through page history, and the WebView is destroyed only if
 * created.
 */
public class EmbeddedBrowserActivity extends Activity {
  public static final String KEY_INTENT_URL = "KEY_INTENT_URL";

  /** The container, filling the window. */
  public final Lazy<FrameLayout> d = LazyKt.lazy(() -> {
    FrameLayout container = new FrameLayout(this);
    container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return container;
  });

  /** The WebView, filling its parent. */
  public final Lazy<WebView> e = LazyKt.lazy(() -> {
    WebView webView = new WebView(this);
    webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    webView.setWebViewClient(new WebViewClient());
    return webView;
  });

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String url = getIntent() != null ? getIntent().getStringExtra(KEY_INTENT_URL) : null;
    if (url == null) {
      finish();
      return;
    }
    FrameLayout container = d.getValue();
    container.addView(e.getValue());
    setContentView(container);
    e.getValue().loadUrl(url);
  }

  public WebView getWebView() {
    return e.getValue();
  }

  @Override
  public void onBackPressed() {
    WebView webView = e.getValue();
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onDestroy() {
    if (e.isInitialized()) {
      e.getValue().destroy();
    }
    super.onDestroy();
  }
}
