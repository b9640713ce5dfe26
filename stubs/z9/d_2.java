// Stand-in for Google Mobile Ads' AdLoader for native ads: each load fills with placeholder native ads and tells the listener. a is the context, b the loader (i2() loading?, o1(request, count) load).
package z9;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import admob.AdError;
import admob.AdListener;
import admob.AdRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import oa.b_2;

public final class d_2 {
  /** The loader behind an AdLoader (the SDK's IAdLoader). */
  public interface Loader {
    boolean i2() throws RemoteException;

    void o1(Object request, int count) throws RemoteException;
  }

  /** The placeholder loader: count ads, one after another, on the main thread. */
  public static final class PlaceholderLoader implements Loader {
    private final String adUnitId;
    private final Function1<b_2, Unit> onNativeAdLoaded;
    private final AdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int pending;

    public PlaceholderLoader(String adUnitId, Function1<b_2, Unit> onNativeAdLoaded, AdListener listener) {
      this.adUnitId = adUnitId;
      this.onNativeAdLoaded = onNativeAdLoaded;
      this.listener = listener;
    }

    @Override
    public synchronized boolean i2() {
      return pending > 0;
    }

    /**
     * The request argument is ignored in this stub, which makes no network call and posts exactly
     * count placeholder ads, while the Google Mobile Ads SDK fetches ads for the request and may
     * return fewer than the number asked for.
     */
    @Override
    public void o1(Object request, int count) {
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
              listener.onAdFailedToLoad(new j_2(AdError.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit ID.", AdError.DOMAIN));
            }
            return;
          }
          if (onNativeAdLoaded != null) {
            onNativeAdLoaded.invoke(new b_2(listener));
          }
          if (listener != null) {
            listener.onAdLoaded();
          }
        });
      }
    }
  }

  public final Context a;
  public final Loader b;

  public d_2(Context context, Loader loader) {
    this.a = context;
    this.b = loader;
  }

  public d_2(Context context, String adUnitId, Function1<b_2, Unit> onNativeAdLoaded, AdListener listener) {
    this(context, new PlaceholderLoader(adUnitId, onNativeAdLoaded, listener));
  }

  public boolean isLoading() {
    try {
      return b.i2();
    } catch (RemoteException e) {
      return false;
    }
  }

  public void loadAd(AdRequest request) {
    loadAds(request, 1);
  }

  public void loadAds(AdRequest request, int count) {
    try {
      b.o1(request, count);
    } catch (RemoteException e) {
      android.util.Log.w("Ads", "Failed to load ads.", e);
    }
  }
}
