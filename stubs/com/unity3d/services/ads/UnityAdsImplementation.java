// Stand-in for Unity Ads' token request when the SDK has no token: the listener gets null.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public final class UnityAdsImplementation {
  private UnityAdsImplementation() {}

  public static void a(IUnityAdsTokenListener listener) {
    if (listener != null) {
      listener.onUnityAdsTokenReady(null);
    }
  }
}
