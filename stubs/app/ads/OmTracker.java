// Stand-in for a shrunk Chartboost SDK internal (the OM tracker of one shown ad) that app/ads/OmImpressionTracker.java uses.
package app.ads;

import android.util.Log;

/** One OM session and the quartiles sent on it; an inactive tracker hands out no media events. */
public final class OmTracker {
    public final OmSessionHolder sessionHolder;
    public final boolean active;
    public boolean firstQuartileSent;
    public boolean midpointSent;
    public boolean thirdQuartileSent;
    public boolean completed;

    public OmTracker(OmSessionHolder sessionHolder, boolean active) {
        this.sessionHolder = sessionHolder;
        this.active = active;
    }

    /** The session's media events for the signal described, or null while inactive. */
    public AdEvents getMediaEvents(String description) {
        if (!active) {
            Log.d(OmTag.TAG, "OM tracker inactive, not sending " + description);
            return null;
        }
        Log.d(OmTag.TAG, description);
        return sessionHolder.mediaEvents;
    }

    /** Finishes the session; a stopped tracker is dropped by its owner. */
    public void stop() {
        AdSession adSession = sessionHolder.adSession;
        if (active && adSession != null) {
            adSession.finish();
        }
    }
}
