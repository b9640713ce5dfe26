// Stand-in for Google Mobile Ads' InterstitialAd: a(..) loads; b(callback) and c(activity) are SimpleFullScreenAd's.
package ka;

import android.content.Context;

import admob.AdRequest;
import admob.SimpleFullScreenAd;

public final class a_2 extends SimpleFullScreenAd {
  private a_2(String adUnitId) {
    super(adUnitId);
  }

  public static void a(Context context, String adUnitId, AdRequest request, ba.a_2 loadCallback) {
    load(context, adUnitId, request, loadCallback, new a_2(adUnitId));
  }
}
