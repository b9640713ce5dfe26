/*
 * Declares tracking hooks; each takes a payload, signal log or event and returns one of the same
 * type.
 */
package app.ads;

public interface EventTracker extends BaseTracker {
    AdPayload decorateAd(AdPayload payload);

    AdPayload filterAd(AdPayload payload);

    LogMetadata trackSignal(LogMetadata log);

    AdEvent trackEvent(AdEvent event) ;

    AdPayload finishAd(AdPayload payload);
}
