// Stand-in for Google Mobile Ads' AdView (banner): each load fills it with the placeholder and tells the AdListener.
package admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerView extends FrameLayout {
  private final Handler main = new Handler(Looper.getMainLooper());
  /** The ad client: remoteAd is set when a load fills (a placeholder banner is not collapsible). */
  public final adclient.AdClient client = new adclient.AdClient();
  private AdSize adSize;
  private String adUnitId;
  private AdListener adListener;
  private boolean destroyed;
  private boolean impressed;

  public BannerView(Context context) {
    super(context);
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public void setAdUnitId(String adUnitId) {
    if (this.adUnitId != null) {
      throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
    }
    this.adUnitId = adUnitId;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  /** Fills the banner on the main thread: loaded, then impression. */
  public void loadAd(AdRequest request) {
    // The SDK requests an ad from a server; this stub fills every request locally with the
    // placeholder, so onAdLoaded follows unless the size or unit ID is missing.
    main.post(() -> {
      if (destroyed) {
        return;
      }
      AdListener listener = adListener;
      if (adSize == null || adUnitId == null) {
        if (listener != null) {
          listener.onAdFailedToLoad(new z9.j_2(AdError.ERROR_CODE_INVALID_REQUEST,
              "The ad size and ad unit ID must be set before loadAd is called.", AdError.DOMAIN));
        }
        return;
      }
      removeAllViews();
      boolean collapsible = request != null && request.getNetworkExtras().getString("collapsible") != null;
      client.remoteAd = new adclient.UrlConverterExtraMapType(new adclient.ResponseInfo(java.util.UUID.randomUUID().toString(), "placeholder"), collapsible);
      if (client.responseCallback != null) {
        try {
          client.responseCallback.onResponseInfo(client.remoteAd.getResponseInfo());
        } catch (android.os.RemoteException ignored) {
          // a local value: never thrown
        }
      }
      TextView placeholder = Placeholder.view(getContext());
      placeholder.setOnClickListener(v -> {
        if (adListener != null) {
          adListener.onAdClicked();
          adListener.onAdOpened();
          adListener.onAdClosed();
        }
      });
      addView(placeholder, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adSize.getHeightInPixels(getContext())));
      if (listener != null) {
        listener.onAdLoaded();
        if (!impressed) {
          impressed = true;
          listener.onAdImpression();
        }
      }
    });
  }

  /**
   * This is always false in this stub, whereas the SDK's AdView reports true while a request is in
   * flight.
   */
  public boolean isLoading() {
    return false;
  }

  public void destroy() {
    destroyed = true;
    removeAllViews();
  }
}
