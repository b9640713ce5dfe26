// Stand-in for Google Mobile Ads' AppOpenAd: a(..) loads, b(callback) sets the FullScreenContentCallback, c(activity) shows.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import admob.AdRequest;
import admob.FullScreenAd;
import t2.f_2;

public final class sc_2 extends FullScreenAd {
  private f_2 fullScreenContentCallback;

  private sc_2(String adUnitId) {
    super(adUnitId);
  }

  public static void a(Context context, String adUnitId, AdRequest request, ba.a_2 loadCallback) {
    load(context, adUnitId, request, loadCallback, new sc_2(adUnitId));
  }

  public void b(f_2 callback) {
    this.fullScreenContentCallback = callback;
  }

  public void c(Activity activity) {
    present(activity);
  }

  @Override
  protected f_2 callback() {
    return fullScreenContentCallback;
  }
}
