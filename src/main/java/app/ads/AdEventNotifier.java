/*
 * Delivers one ad event to a listener when run. The ad, listener, ad id and owner are captured at
 * construction, and run then branches on type. Type 0 calls onAdRequestedToShow with a ShowEvent,
 * and any other value calls onImpressionRecorded with an ImpressionEvent; both events carry the ad
 * id and the ad. A null ad means nothing is delivered.
 */
package app.ads;

import checks.Preconditions;
import kotlin.Unit;
import ads2.LocationSource;
import events.AdEventListener;
import impression.ImpressionEvent;
import show.ShowEvent;

public final class AdEventNotifier implements Runnable {
    // 0 reports a show request, any other value an impression.
    public final int type;
    public final LocationSource adInfo;
    public final AdEventListener listener;
    public final String adId;
    public final AdApiCallbackSender owner;

    public AdEventNotifier(LocationSource ad, AdEventListener listener, String adId, AdApiCallbackSender owner, int type) {
        this.type = type;
        this.adInfo = ad;
        this.listener = listener;
        this.adId = adId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Set to Unit only when a listener was actually called, so a null value afterwards means
        // the event had nowhere to go.
        Unit value;

        AdApiCallbackSender owner = this.owner;
        AdEventListener listener = this.listener;
        String adId = this.adId;
        LocationSource ad = this.adInfo;
        switch (this.type) {
            case 0:
                Preconditions.checkNotNull(owner, "this$0");
                // A null ad skips both the listener call and the missing-callback message.
                if (ad != null) {
                    if (listener != null) {
                        listener.onAdRequestedToShow(new ShowEvent(adId, ad));
                        value = Unit.INSTANCE;
                    } else {
                        value = null;
                    }
                    // With an ad but no listener, a message naming the ad (through
                    // AdApiCallbackSender.adName) and the callback that was skipped is built
                    // instead.
                    if (value == null) {
                        Preconditions.checkNotNull("Callback missing for " + AdApiCallbackSender.adName(ad) + " on onAdRequestedToShow", "msg");
                    }
                }
                return;
            default:
                Preconditions.checkNotNull(owner, "this$0");
                if (ad != null) {
                    if (listener != null) {
                        listener.onImpressionRecorded(new ImpressionEvent(adId, ad));
                        value = Unit.INSTANCE;
                    } else {
                        value = null;
                    }
                    if (value == null) {
                        // Same missing-listener handling as the show branch, naming
                        // onImpressionRecorded.
                        Preconditions.checkNotNull("Callback missing for " + AdApiCallbackSender.adName(ad) + " on onImpressionRecorded", "msg");
                    }
                }
                return;
        }
    }
}
