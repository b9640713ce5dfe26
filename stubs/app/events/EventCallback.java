// Stand-in for a shrunk Chartboost SDK (event callback) internal that app/support/TaggedHolder.java uses.
package app.events;

public interface EventCallback {
}
