// Stand-in for Unity Ads' load operation: a(state) reports loaded, b(state, error, message) the failure.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class LoadOperationState {
  public final String placementId;
  public final IUnityAdsLoadListener listener;

  public LoadOperationState(String placementId, IUnityAdsLoadListener listener) {
    this.placementId = placementId;
    this.listener = listener;
  }

  public static void a(LoadOperationState state) {
    if (state != null && state.listener != null) {
      state.listener.onUnityAdsAdLoaded(state.placementId);
    }
  }

  public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
    if (state != null && state.listener != null) {
      state.listener.onUnityAdsFailedToLoad(state.placementId, error, message);
    }
  }
}
