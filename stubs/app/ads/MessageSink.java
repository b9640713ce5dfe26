// Stand-in for a shrunk Chartboost SDK internal that app/ads uses.
package app.ads;

public interface MessageSink {
}
