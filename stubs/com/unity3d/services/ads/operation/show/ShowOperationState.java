// Stand-in for Unity Ads' show operation: a(state, completion) completes, b(state, placement) is a click, c(state) the start.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class ShowOperationState {
  public final String placementId;
  public final IUnityAdsShowListener listener;

  public ShowOperationState(String placementId, IUnityAdsShowListener listener) {
    this.placementId = placementId;
    this.listener = listener;
  }

  public static void a(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completion) {
    if (state != null && state.listener != null) {
      state.listener.onUnityAdsShowComplete(state.placementId, completion);
    }
  }

  public static void b(ShowOperationState state, String placementId) {
    if (state != null && state.listener != null) {
      state.listener.onUnityAdsShowClick(placementId);
    }
  }

  public static void c(ShowOperationState state) {
    if (state != null && state.listener != null) {
      state.listener.onUnityAdsShowStart(state.placementId);
    }
  }
}
