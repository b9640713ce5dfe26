// Stand-in for Unity's SCAR bidding manager: a(m) starts (no signals here, so no token), c(m, signals) takes signals, b(m, token) hands the token on.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public final class BiddingBaseManager {
  public final IUnityAdsTokenListener listener;
  public BiddingSignals signals;

  public BiddingBaseManager(IUnityAdsTokenListener listener) {
    this.listener = listener;
  }

  public static void a(BiddingBaseManager manager) {
    c(manager, new BiddingSignals(null, null));
  }

  public static void b(BiddingBaseManager manager, String token) {
    if (manager.listener != null) {
      manager.listener.onUnityAdsTokenReady(token);
    }
  }

  /** With signals a token would be asked for; without (always here) the token is null. */
  public static void c(BiddingBaseManager manager, BiddingSignals signals) {
    manager.signals = signals;
    b(manager, null);
  }
}
