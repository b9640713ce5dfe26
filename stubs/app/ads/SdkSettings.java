// Stand-in for a shrunk Chartboost SDK internal that app/ads/DeviceInfo.java uses.
package app.ads;

/** Holds the SDK's settings; DeviceInfo only stores it. */
public class SdkSettings {
}
