// Stand-in for a shrunk Chartboost SDK internal that app/ads/InterstitialCompleteHandler.java uses (the rewarded ad type).
package app.ads;

public final class RewardedAdType extends FileConfig {
    public static final RewardedAdType INSTANCE = new RewardedAdType();

    public RewardedAdType() {
        super("Rewarded", "webview/%s/reward/get", "/reward/show", true, 24);
    }
}
