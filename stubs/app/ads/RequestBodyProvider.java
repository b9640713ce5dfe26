// Stand-in for a shrunk Chartboost SDK internal that app/ads/InterstitialCompleteHandler.java uses.
package app.ads;

public interface RequestBodyProvider {
}
