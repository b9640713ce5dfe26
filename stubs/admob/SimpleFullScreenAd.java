// Part of the Google Mobile Ads stand-in: a full-screen ad whose callback is set by b(callback) and shown by c(activity) (interstitial, app open).
package admob;

import android.app.Activity;

import t2.f_2;

public abstract class SimpleFullScreenAd extends FullScreenAd {
  private f_2 fullScreenContentCallback;

  protected SimpleFullScreenAd(String adUnitId) {
    super(adUnitId);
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
