// Stand-in for Google Mobile Ads' MediationInterstitialListener.
package la;

public interface j_2 {
  void onAdOpened();

  void onAdClosed();
}
