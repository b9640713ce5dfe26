// Stand-in for a shrunk Chartboost SDK internal that app/ads/HtmlBannerView.java uses.
package app.ads;

/** The banner's default web view behaviour (no extra settings). */
public final class DefaultBannerBehavior {
    public static final DefaultBannerBehavior INSTANCE = new DefaultBannerBehavior();

    private DefaultBannerBehavior() {
    }
}
