// Stand-in for a shrunk Chartboost SDK internal that ads2/SessionNotStartedPresenterInitializer.java hands to app/ads/AdController2 (events logged only).
package app.ads;

import android.util.Log;

public class PlainEventTracker implements EventTracker {
    @Override
    public AdPayload decorateAd(AdPayload payload) {
        return payload;
    }

    @Override
    public AdPayload filterAd(AdPayload payload) {
        return payload;
    }

    @Override
    public LogMetadata trackSignal(LogMetadata log) {
        return log;
    }

    @Override
    public AdEvent trackEvent(AdEvent event) {
        return event;
    }

    @Override
    public AdPayload finishAd(AdPayload payload) {
        Log.d("Chartboost", "event " + payload);
        return payload;
    }
}
