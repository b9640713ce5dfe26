// Stand-in for Google Mobile Ads' AdLoader for native ads: each load fills with placeholder native ads and tells the listener.
package z9;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import admob.AdError;
import admob.AdListener;
import admob.AdRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import oa.b_2;

public final class d_2 {
  public final Context context;
  public final String adUnitId;
  private final Function1<b_2, Unit> onNativeAdLoaded;
  private final AdListener listener;
  private final Handler main = new Handler(Looper.getMainLooper());
  private int pending;

  public d_2(Context context, String adUnitId, Function1<b_2, Unit> onNativeAdLoaded, AdListener listener) {
    this.context = context;
    this.adUnitId = adUnitId;
    this.onNativeAdLoaded = onNativeAdLoaded;
    this.listener = listener;
  }

  public synchronized boolean isLoading() {
    return pending > 0;
  }

  public void loadAd(AdRequest request) {
    loadAds(request, 1);
  }

  /** Delivers count placeholder ads, one after another, on the main thread. */
  public void loadAds(AdRequest request, int count) {
    if (count <= 0) {
      return;
    }
    synchronized (this) {
      pending += count;
    }
    for (int i = 0; i < count; i++) {
      main.post(() -> {
        synchronized (this) {
          pending--;
        }
        if (adUnitId == null || adUnitId.isEmpty()) {
          if (listener != null) {
            listener.onAdFailedToLoad(new AdError(AdError.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit ID.", AdError.DOMAIN));
          }
          return;
        }
        onNativeAdLoaded.invoke(new b_2(listener));
        if (listener != null) {
          listener.onAdLoaded();
        }
      });
    }
  }
}
