// Stand-in for Google Mobile Ads' AdListener under the short name NativeAdEventListener extends: the SDK's on* events reach the short methods (b closed, e failed to load, g impression, h loaded, i opened).
package z9;

import admob.AdError;

public abstract class b_2 extends admob.AdListener {
  @Override
  public void onAdClosed() {
    b();
  }

  @Override
  public void onAdFailedToLoad(AdError error) {
    e(error instanceof j_2 ? (j_2) error : new j_2(error.b, (String) error.c, error.a));
  }

  @Override
  public void onAdImpression() {
    g();
  }

  @Override
  public void onAdLoaded() {
    h();
  }

  @Override
  public void onAdOpened() {
    i();
  }

  public void b() {}

  public void e(j_2 error) {}

  public void g() {}

  public void h() {}

  public void i() {}
}
