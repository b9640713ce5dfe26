/*
 * Forwards tracking calls to a delegate EventTracker after null-checking their arguments. It also
 * turns path notices into events stamped with this logger's tag and location. Both notice handlers
 * send their event through decorateAd, so it reaches the delegate the same way other ads do, and
 * the returned result is dropped.
 */
package app.ads;

import checks.Preconditions;

public final class TaggedLogger implements StorageListener, EventTracker {
    public final String tag;
    public final String location;
    public final EventTracker delegate;

    public TaggedLogger(String tag, String location, EventTracker delegate) {
        // Only location is checked here; tag and delegate are stored as given, so a null delegate
        // fails on the first forwarded call.
        Preconditions.checkParameterIsNotNull(location, "location");
        this.tag = tag;
        this.location = location;
        this.delegate = delegate;
    }

    @Override
    public final void onPathGranted(String message) {
        Preconditions.checkParameterIsNotNull(message, "message");
        // A granted notice becomes a FailureEvent with FAILURE status, carrying the message, tag
        // and location.
        decorateAd(new FailureEvent(ResultStatus.FAILURE, message, tag, location));
    }

    @Override
    public final void onPathRevoked(String message) {
        Preconditions.checkParameterIsNotNull(message, "message");
        // A revoked notice becomes an AdShowFailure with SUCCESS status, the same message, tag and
        // location, and the extra value 32.
        decorateAd(new AdShowFailure(ResultStatus.SUCCESS, message, tag, location, 32));
    }

    @Override
    public final AdPayload decorateAd(AdPayload adPayload) {
        Preconditions.checkParameterIsNotNull(adPayload, "<this>");
        // Each tracker method returns the delegate's result unchanged.
        return this.delegate.decorateAd(adPayload);
    }

    @Override
    public final AdPayload filterAd(AdPayload adPayload) {
        Preconditions.checkParameterIsNotNull(adPayload, "<this>");
        return this.delegate.filterAd(adPayload);
    }

    @Override
    public final LogMetadata trackSignal(LogMetadata log) {
        Preconditions.checkParameterIsNotNull(log, "<this>");
        return this.delegate.trackSignal(log);
    }

    @Override
    public final AdEvent trackEvent(AdEvent adEvent) {
        Preconditions.checkParameterIsNotNull(adEvent, "<this>");
        return this.delegate.trackEvent(adEvent);
    }

    @Override
    public final AdPayload finishAd(AdPayload adPayload) {
        Preconditions.checkParameterIsNotNull(adPayload, "<this>");
        return this.delegate.finishAd(adPayload);
    }

    @Override
    public final void setContext(String type, String location) {
        Preconditions.checkParameterIsNotNull(type, "type");
        Preconditions.checkParameterIsNotNull(location, "location");
        // Both strings are checked before the call, so a null in either never reaches the
        // delegate.
        this.delegate.setContext(type, location);
    }

    @Override
    public final void write(AdPayload event) {
        Preconditions.checkParameterIsNotNull(event, "event");
        this.delegate.write(event);
    }
}
