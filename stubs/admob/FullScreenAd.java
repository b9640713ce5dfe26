// Part of the Google Mobile Ads stand-in: the full-screen placeholder ad (interstitial, rewarded, app open) and its events.
package admob;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import t2.f_2;

public abstract class FullScreenAd {
  public final String adUnitId;
  private boolean shown;

  protected FullScreenAd(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  /** Loads on the main thread: a filled ad for a non-empty unit id, else INVALID_REQUEST. */
  protected static void load(Context context, String adUnitId, AdRequest request, ba.a_2 callback, FullScreenAd ad) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adUnitId == null || adUnitId.isEmpty()) {
        callback.L(new z9.j_2(AdError.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit ID.", AdError.DOMAIN));
      } else {
        callback.M(ad);
      }
    });
  }

  protected abstract f_2 callback();

  /** Called after the user closes the ad, before the dismissed event. */
  protected void onClosing() {}

  /** Shows the placeholder over the activity; a second show fails as the SDK's does. */
  protected void present(Activity activity) {
    f_2 callback = callback();
    if (shown) {
      if (callback != null) {
        callback.onAdFailedToShowFullScreenContent(new fb.j_2(1, "The ad has already been shown.", AdError.DOMAIN));
      }
      return;
    }
    shown = true;
    Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    FrameLayout root = new FrameLayout(activity);
    root.setBackgroundColor(Placeholder.COLOR);
    TextView ad = Placeholder.view(activity);
    ad.setOnClickListener(v -> {
      f_2 current = callback();
      if (current != null) {
        current.onAdClicked();
      }
    });
    root.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    TextView close = new TextView(activity);
    close.setText("\u2715");
    close.setTextColor(Color.WHITE);
    close.setTextSize(24f);
    close.setPadding(32, 32, 32, 32);
    close.setContentDescription("Close ad");
    close.setOnClickListener(v -> dialog.dismiss());
    root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    dialog.setContentView(root);
    dialog.setOnDismissListener(d -> {
      onClosing();
      f_2 current = callback();
      if (current != null) {
        current.onAdDismissedFullScreenContent();
      }
    });
    dialog.show();
    if (callback != null) {
      callback.onAdShowedFullScreenContent();
      callback.onAdImpression();
    }
  }
}
