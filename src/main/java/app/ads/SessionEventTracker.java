/*
 * Implements EventTracker by forwarding each of its eight methods to the wrapped tracker, after a
 * named check on each argument, and returns that tracker's result unchanged. No method adds,
 * alters or drops data, so the wrapper behaves like the tracker it holds, and it also keeps an
 * InputSource as session.
 */
package app.ads;

import app.support.InputSource;

import checks.Preconditions;

public final class SessionEventTracker implements EventTracker {
    public final EventTracker eventTracker;
    public final InputSource session;

    /**
     * Only the tracker is checked; the InputSource is stored as given, so a null session is
     * accepted.
     */
    public SessionEventTracker(InputSource inputSource, EventTracker eventTracker2) {
        Preconditions.checkNotNullParameter(eventTracker2, "eventTracker");
        this.session = inputSource;
        this.eventTracker = eventTracker2;
    }

    /**
     * The payload is passed through as is, so any change comes from the wrapped tracker alone.
     */
    @Override // app.ads.EventTracker
    public AdPayload decorateAd(AdPayload adPayload) {
        Preconditions.checkNotNullParameter(adPayload, "<this>");
        return this.eventTracker.decorateAd(adPayload);
    }

    @Override // app.ads.EventTracker
    public AdPayload filterAd(AdPayload adPayload) {
        Preconditions.checkNotNullParameter(adPayload, "<this>");
        return this.eventTracker.filterAd(adPayload);
    }

    @Override // app.ads.EventTracker
    public LogMetadata trackSignal(LogMetadata logMetadata) {
        Preconditions.checkNotNullParameter(logMetadata, "<this>");
        return this.eventTracker.trackSignal(logMetadata);
    }

    @Override // app.ads.EventTracker
    public EventRecord trackEvent(EventRecord eventRecord) {
        Preconditions.checkNotNullParameter(eventRecord, "<this>");
        return this.eventTracker.trackEvent(eventRecord);
    }

    @Override // app.ads.EventTracker
    public AdPayload finishAd(AdPayload adPayload) {
        Preconditions.checkNotNullParameter(adPayload, "<this>");
        return this.eventTracker.finishAd(adPayload);
    }

    /**
     * Both the type and the location string are checked before the wrapped tracker is called.
     */
    @Override // app.ads.EventTracker
    public void trackLocation(String str, String str2) {
        Preconditions.checkNotNullParameter(str, "type");
        Preconditions.checkNotNullParameter(str2, "location");
        this.eventTracker.trackLocation(str, str2);
    }

    /**
     * trackEvent has three overloads: one for EventRecord, one for AdPayload that returns nothing,
     * and one for AdEvent. Java picks the overload by the argument's compile-time type, so a
     * caller holding an AdPayload reaches this void form.
     */
    @Override // app.ads.EventTracker
    public void trackEvent(AdPayload adPayload) {
        Preconditions.checkNotNullParameter(adPayload, "event");
        this.eventTracker.trackEvent(adPayload);
    }

    @Override // app.ads.EventTracker
    public AdEvent trackEvent(AdEvent adEvent) {
        Preconditions.checkNotNullParameter(adEvent, "<this>");
        return this.eventTracker.trackEvent(adEvent);
    }
}
