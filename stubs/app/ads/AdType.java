// Stand-in for a shrunk Chartboost SDK internal (an ad type: interstitial, rewarded) that app/ads/InterstitialCompleteHandler.java uses.
package app.ads;

public interface AdType {
}
