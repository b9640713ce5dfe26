// Stand-in for a shrunk Chartboost SDK internal that app/ads/DeviceInfo.java uses.
package app.ads;

/** Holds the privacy settings (consents); DeviceInfo only stores it. */
public class PrivacySettings {
}
