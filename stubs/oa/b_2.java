// Stand-in for Google Mobile Ads' NativeAd: the placeholder native ad (headline "Ad"); destroy() frees it.
package oa;

import admob.AdListener;

public class b_2 {
  private final AdListener listener;
  private boolean destroyed;
  private boolean impressed;

  public b_2(AdListener listener) {
    this.listener = listener;
  }

  public String getHeadline() {
    return "Ad";
  }

  public String getBody() {
    return "Ad";
  }

  public String getCallToAction() {
    return "Open";
  }

  public String getAdvertiser() {
    return null;
  }

  public String getPrice() {
    return null;
  }

  public Double getStarRating() {
    return null;
  }

  /** price (getPrice) */
  public String a() {
    return getPrice();
  }

  /** star rating (getStarRating) */
  public Double b() {
    return getStarRating();
  }

  public boolean isDestroyed() {
    return destroyed;
  }

  public void destroy() {
    destroyed = true;
  }

  /** Reported once when the ad is bound to a NativeAdView. */
  public void recordImpression() {
    if (!impressed && !destroyed) {
      impressed = true;
      if (listener != null) {
        listener.onAdImpression();
      }
    }
  }

  public void performClick() {
    if (!destroyed && listener != null) {
      listener.onAdClicked();
      listener.onAdOpened();
      listener.onAdClosed();
    }
  }
}
