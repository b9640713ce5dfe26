// Stand-in for a shrunk Chartboost SDK internal that app/ads/HtmlBannerView.java uses.
package app.ads;

/** The native side of the creative's JavaScript bridge. */
public interface JsBridgeHost {
}
