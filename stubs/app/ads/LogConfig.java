// Stand-in for a shrunk Chartboost SDK internal that app/ads/Base64Utils.java uses.
package app.ads;

public final class LogConfig {
    public static int level = android.util.Log.INFO;

    private LogConfig() {
    }
}
