// Stand-in for Google Mobile Ads' AbstractAdViewAdapter (the AdMob mediation adapter): holds the interstitial it shows for a mediation listener.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
  /** The interstitial loaded for mediation. */
  public ka.a_2 mInterstitialAd;
}
