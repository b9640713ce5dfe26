// Stand-in for Google Mobile Ads' FullScreenContentCallback. The SDK calls the on* methods; each by default calls its short-named twin (o clicked, p dismissed, q failed to show, r impression, s showed), so either set may be overridden.
package t2;


public abstract class f_2 {
  public void onAdClicked() {
    o();
  }

  public void onAdDismissedFullScreenContent() {
    p();
  }

  public void onAdFailedToShowFullScreenContent(fb.j_2 error) {
    q(error);
  }

  public void onAdImpression() {
    r();
  }

  public void onAdShowedFullScreenContent() {
    s();
  }

  public void o() {}

  public void p() {}

  public void q(fb.j_2 error) {}

  public void r() {}

  public void s() {}
}
