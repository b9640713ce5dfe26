// Stand-in for Google Mobile Ads' AdListener: the ad events the SDK reports (each does nothing unless overridden).
package admob;

public abstract class AdListener {
  public void onAdClicked() {}

  public void onAdClosed() {}

  public void onAdFailedToLoad(AdError error) {}

  public void onAdImpression() {}

  public void onAdLoaded() {}

  public void onAdOpened() {}
}
