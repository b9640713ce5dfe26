// Stand-in for Google Mobile Ads' RewardedAd: a(..) loads, c.b holds the FullScreenContentCallback, b(activity, listener) shows; closing the ad earns the reward.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import admob.AdRequest;
import admob.FullScreenAd;
import t2.f_2;

public final class zr extends FullScreenAd {
  /** Holds the full-screen callback in its field b. */
  public static final class CallbackHolder {
    public f_2 b;
  }

  /** The reward of every placeholder ad: 1 "reward". */
  public static final RewardItem REWARD = new RewardItem() {
    @Override
    public int getAmount() {
      return 1;
    }

    @Override
    public String getType() {
      return "reward";
    }
  };

  public final CallbackHolder c = new CallbackHolder();
  private Object rewardListener;

  private zr(String adUnitId) {
    super(adUnitId);
  }

  public static void a(Context context, String adUnitId, AdRequest request, ba.a_2 loadCallback) {
    load(context, adUnitId, request, loadCallback, new zr(adUnitId));
  }

  /** Shows the ad; the listener (an OnUserEarnedRewardListener) hears of the reward. */
  public void b(Activity activity, Object listener) {
    this.rewardListener = listener;
    present(activity);
  }

  @Override
  protected void onClosing() {
    if (rewardListener instanceof OnUserEarnedRewardListener) {
      ((OnUserEarnedRewardListener) rewardListener).onUserEarnedReward(REWARD);
    }
  }

  @Override
  protected f_2 callback() {
    return c.b;
  }
}
