// Stand-in for a shrunk Chartboost SDK internal (the listener of an impression view) that app/ads/ImpressionView.java uses.
package callback;

public interface AdListener {
}
