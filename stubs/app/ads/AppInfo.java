// Stand-in for a shrunk Chartboost SDK internal that app/ads/DeviceInfo.java uses.
package app.ads;

/** The app's package name and version, as the ad requests report them. */
public class AppInfo {
    public final String packageName;
    public final String versionCode;
    public final String versionName;

    public AppInfo(String packageName, String versionCode, String versionName) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }
}
