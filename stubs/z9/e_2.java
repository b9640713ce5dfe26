// Stand-in for Google Mobile Ads' AdRequest under the short name AdMobAd and AdMobAppOpenAd build (the work is admob.AdRequest's).
package z9;

public final class e_2 extends admob.AdRequest {
  public e_2(admob.AdRequest$Builder builder) {
    super(builder);
  }
}
