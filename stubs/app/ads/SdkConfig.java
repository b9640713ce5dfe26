// Stand-in for a shrunk Chartboost SDK internal that app/ads/DeviceInfo.java uses.
package app.ads;

/** Holds the SDK's configuration; DeviceInfo only stores it. */
public class SdkConfig {
}
