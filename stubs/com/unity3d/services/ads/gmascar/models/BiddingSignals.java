// Stand-in for Unity's SCAR bidding signals (per-format signal strings from Google ads).
package com.unity3d.services.ads.gmascar.models;

public final class BiddingSignals {
  public final String rvSignal;
  public final String interstitialSignal;

  public BiddingSignals(String rvSignal, String interstitialSignal) {
    this.rvSignal = rvSignal;
    this.interstitialSignal = interstitialSignal;
  }

  public boolean isEmpty() {
    return (rvSignal == null || rvSignal.isEmpty()) && (interstitialSignal == null || interstitialSignal.isEmpty());
  }
}
