// Stand-in for Unity Ads' token delivery step: hands the token to the listener.
package com.unity3d.services;

import com.unity3d.ads.IUnityAdsTokenListener;

public final class UnityAdsSDK {
  private UnityAdsSDK() {}

  public static void a(IUnityAdsTokenListener listener, String token) {
    if (listener != null) {
      listener.onUnityAdsTokenReady(token);
    }
  }
}
