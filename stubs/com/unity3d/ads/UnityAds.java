// Stand-in for Unity Ads' public API: initialise, load and show; every load fills with the placeholder ad ("Ad"), nothing is sent.
package com.unity3d.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
  public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED }

  public enum UnityAdsLoadError { INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT }

  public enum UnityAdsShowError { NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, NO_CONNECTION, ALREADY_SHOWING, INTERNAL_ERROR, TIMEOUT }

  public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  private static final Set<String> loaded = new HashSet<>();
  private static boolean initialized;

  private UnityAds() {}

  public static void initialize(Context context, String id, boolean testMode, IUnityAdsInitializationListener listener) {
    // testMode is ignored here, while Unity Ads uses it to serve test ads.
    MAIN.post(() -> {
      if (id == null || id.isEmpty()) {
        if (listener != null) {
          listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "Unity Ads SDK failed to initialize due to empty game ID");
        }
        return;
      }
      synchronized (UnityAds.class) {
        initialized = true;
      }
      if (listener != null) {
        listener.onInitializationComplete();
      }
    });
  }

  public static synchronized boolean isInitialized() {
    return initialized;
  }

  public static void load(String placementId, IUnityAdsLoadListener listener) {
    MAIN.post(() -> {
      if (!isInitialized()) {
        if (listener != null) {
          listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Unity Ads is not initialized");
        }
        return;
      }
      synchronized (UnityAds.class) {
        loaded.add(placementId);
      }
      if (listener != null) {
        listener.onUnityAdsAdLoaded(placementId);
      }
    });
  }

  /** Shows the placeholder over the activity; a tap is a click, closing completes the ad. */
  public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
    boolean ready;
    synchronized (UnityAds.class) {
      ready = loaded.remove(placementId);
    }
    if (!ready) {
      if (listener != null) {
        listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready");
      }
      return;
    }
    Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    FrameLayout root = new FrameLayout(activity);
    android.widget.TextView ad = admob.Placeholder.view(activity);
    ad.setOnClickListener(v -> {
      if (listener != null) {
        listener.onUnityAdsShowClick(placementId);
      }
    });
    root.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    dialog.setContentView(root);
    dialog.setOnDismissListener(d -> {
      if (listener != null) {
        // Closing the dialog always reports COMPLETED. Unity Ads reports SKIPPED for an ad the
        // user skipped.
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
      }
    });
    dialog.show();
    if (listener != null) {
      listener.onUnityAdsShowStart(placementId);
    }
  }

  /** The bidding token: none, nothing being sent to a server here. */
  public static void getToken(IUnityAdsTokenListener listener) {
    // The listener always gets null here. An initialized Unity Ads SDK hands over a token string.
    MAIN.post(() -> listener.onUnityAdsTokenReady(null));
  }
}
