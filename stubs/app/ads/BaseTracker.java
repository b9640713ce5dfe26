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

    // TrackingEvent forms of EventTracker's chain methods (DelegatingEventTracker's): the same call, kept to the subclass.
    default TrackingEvent decorateAd(TrackingEvent event) {
        AdPayload result = this instanceof EventTracker ? ((EventTracker) this).decorateAd((AdPayload) event) : event;
        return result instanceof TrackingEvent ? (TrackingEvent) result : event;
    }

    default TrackingEvent filterAd(TrackingEvent event) {
        AdPayload result = this instanceof EventTracker ? ((EventTracker) this).filterAd((AdPayload) event) : event;
        return result instanceof TrackingEvent ? (TrackingEvent) result : event;
    }

    default TrackingEvent finishAd(TrackingEvent event) {
        AdPayload result = this instanceof EventTracker ? ((EventTracker) this).finishAd((AdPayload) event) : event;
        return result instanceof TrackingEvent ? (TrackingEvent) result : event;
    }
}
