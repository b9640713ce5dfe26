// Stand-in for a shrunk Chartboost SDK internal that app/ads/InterstitialAdType.java extends (an ad type's endpoints).
package app.ads;

public class FileConfig implements AdType {
    public final String name;
    public final String getEndpoint;
    public final String showEndpoint;
    public final boolean rewarded;
    public final int defaultsMask;

    public FileConfig(String name, String getEndpoint, String showEndpoint, boolean rewarded, int defaultsMask) {
        this.name = name;
        this.getEndpoint = getEndpoint;
        this.showEndpoint = showEndpoint;
        this.rewarded = rewarded;
        this.defaultsMask = defaultsMask;
    }
}
