// Stand-in for a shrunk Chartboost SDK internal (the publisher's ad callback) that app/ads/ImpressionRunnable.java uses.
package listeners;

public interface AdEventListener {
}
