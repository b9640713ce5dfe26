/*
 * Wraps another EventTracker and forwards every call to it after checking that the argument is
 * non-null, returning whatever the wrapped tracker returns. The wrapped tracker is fixed at
 * construction and must be non-null. The wrapper adds these null checks and no other behaviour.
 */
package app.ads;

import checks.Preconditions;

public final class DelegatingEventTracker implements EventTracker {

    public final EventTracker eventTracker;

    public DelegatingEventTracker(EventTracker eventTracker) {

        Preconditions.checkParameterNotNull(eventTracker, "eventTracker");

        this.eventTracker = eventTracker;
    }

    /**
     * Both the type and the location must be non-null; a null fails the check before the wrapped
     * tracker sees the call.
     */
    @Override
    public final void trackLocation(String type, String location) {

        Preconditions.checkParameterNotNull(type, "type");

        Preconditions.checkParameterNotNull(location, "location");

        this.eventTracker.trackLocation(type, location);
    }

    @Override
    public final void track(TrackingEvent event) {

        Preconditions.checkParameterNotNull(event, "event");

        this.eventTracker.track(event);
    }

    /**
     * Any change to the metadata happens in the wrapped tracker, and its return value is passed
     * back unchanged.
     */
    @Override
    public final LogMetadata trackSignal(LogMetadata metadata) {

        Preconditions.checkParameterNotNull(metadata, "<this>");

        return this.eventTracker.trackSignal(metadata);
    }

    @Override
    public final AdEvent trackEvent(AdEvent adEvent) {
        Preconditions.checkParameterNotNull(adEvent, "<this>");
        return this.eventTracker.trackEvent(adEvent);
    }

    /**
     * finishAd, filterAd and decorateAd each exist in a TrackingEvent form and an AdPayload form.
     * Java picks the overload from the argument's static type, so a caller holding a TrackingEvent
     * always reaches this group.
     */
    @Override
    public final TrackingEvent finishAd(TrackingEvent adEvent2) {

        Preconditions.checkParameterNotNull(adEvent2, "<this>");

        return this.eventTracker.finishAd(adEvent2);
    }

    @Override
    public final TrackingEvent filterAd(TrackingEvent adEvent2) {

        Preconditions.checkParameterNotNull(adEvent2, "<this>");

        return this.eventTracker.filterAd(adEvent2);
    }

    @Override
    public final TrackingEvent decorateAd(TrackingEvent adEvent2) {

        Preconditions.checkParameterNotNull(adEvent2, "<this>");

        return this.eventTracker.decorateAd(adEvent2);
    }

    // EventTracker's AdPayload forms, forwarded the same way.
    @Override
    public final AdPayload decorateAd(AdPayload payload) {
        Preconditions.checkParameterNotNull(payload, "<this>");
        return this.eventTracker.decorateAd(payload);
    }

    @Override
    public final AdPayload filterAd(AdPayload payload) {
        Preconditions.checkParameterNotNull(payload, "<this>");
        return this.eventTracker.filterAd(payload);
    }

    @Override
    public final AdPayload finishAd(AdPayload payload) {
        Preconditions.checkParameterNotNull(payload, "<this>");
        return this.eventTracker.finishAd(payload);
    }
}
