// Stand-in for Google Mobile Ads' AdRequest.Builder under the name AdMobAd and AdMobAppOpenAd write (the work is admob.AdRequest$Builder's).
package z9;

public final class AdRequest$Builder extends admob.AdRequest$Builder {
}
