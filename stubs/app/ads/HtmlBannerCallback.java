// Stand-in for a shrunk Chartboost SDK internal that app/ads/HtmlBannerView.java uses.
package app.ads;

/** Told when a banner's view is created and when it is ready. */
public interface HtmlBannerCallback {
    void onViewCreated();

    void onViewReady();
}
