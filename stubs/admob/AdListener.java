// Stand-in for Google Mobile Ads' AdListener. The SDK calls the on* methods; each by default calls its short-named twin (b closed, e failed to load, g impression, h loaded, i opened), so either set may be overridden.
package admob;

public abstract class AdListener {
  public void onAdClicked() {}

  public void onAdClosed() {
    b();
  }

  public void onAdFailedToLoad(AdError error) {
    e(error);
  }

  public void onAdImpression() {
    g();
  }

  public void onAdLoaded() {
    h();
  }

  public void onAdOpened() {
    i();
  }

  public void b() {}

  public void e(AdError error) {}

  public void g() {}

  public void h() {}

  public void i() {}
}
