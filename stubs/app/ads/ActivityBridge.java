// Stand-in for a shrunk Chartboost SDK internal that app/ads/BackPressHandler.java uses.
package app.ads;

public interface ActivityBridge {
}
