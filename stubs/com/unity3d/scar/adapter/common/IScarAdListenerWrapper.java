// Stand-in for Unity's SCAR adapter listener wrappers (interstitial, rewarded, banner): the ad events passed on to Unity Ads.
package com.unity3d.scar.adapter.common;

public interface IScarAdListenerWrapper {
  void onAdLoaded();

  void onAdFailedToLoad(int errorCode, String message);

  void onAdOpened();

  void onAdImpression();

  void onAdClicked();

  void onAdClosed();

  void onAdFailedToShow(int errorCode, String message);
}
