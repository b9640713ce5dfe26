// Stand-in for Google Mobile Ads' AppOpenAd: a(..) loads; b(callback) and c(activity) are SimpleFullScreenAd's.
package com.google.android.gms.internal.ads;

import android.content.Context;

import admob.AdRequest;
import admob.SimpleFullScreenAd;

public final class sc_2 extends SimpleFullScreenAd {
  private sc_2(String adUnitId) {
    super(adUnitId);
  }

  public static void a(Context context, String adUnitId, AdRequest request, ba.a_2 loadCallback) {
    load(context, adUnitId, request, loadCallback, new sc_2(adUnitId));
  }
}
