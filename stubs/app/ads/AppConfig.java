// Stand-in for a shrunk Chartboost SDK internal that app/ads/DeviceInfo.java uses.
package app.ads;

/** Holds the app's SDK configuration; DeviceInfo only stores it. */
public class AppConfig {
}
