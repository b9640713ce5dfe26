// Stand-in for a shrunk Chartboost SDK internal that app/ads/EventTracker.java extends (location/event tracking with no-op defaults).
package app.ads;

public interface BaseTracker extends ResponseListener {
    default void trackLocation(String type, String location) {
    }

    default void track(TrackingEvent event) {
    }

    default void trackEvent(AdPayload event) {
    }

    default EventRecord trackEvent(EventRecord event) {
        return event;
    }

    default void setContext(String type, String location) {
    }

    default void write(AdPayload event) {
    }
}
