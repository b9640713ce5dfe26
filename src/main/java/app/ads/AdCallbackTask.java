/*
 * Runnable that hands one ad event to a listener: eventType picks shown (0), loaded (1) or clicked
 * (any other value), and run builds the matching event object from adId and the ad before calling
 * that listener method. Nothing is sent when the ad is null. When the listener is null, a message
 * naming the ad and the event is built and passed to a Preconditions call instead of any callback.
 */
package app.ads;

import a5.AdEventListener;
import app.network.ShowEvent;
import checks.Preconditions;
import app.support.ClickEvent;
import app.support.TaggedHolder;
import kotlin.Unit;
import ads2.LocationSource;

public final class AdCallbackTask implements Runnable {
    /**
     * Selects which listener method run calls; 0 and 1 have their own branches and every other
     * value is treated as a click.
     */
    public final int eventType;
    public final LocationSource ad;
    public final AdEventListener callback;
    public final String adId;
    /**
     * Read only for eventType 1, where it is cast to TaggedHolder and passed with the loaded
     * event.
     */
    public final Object extra;
    public final AdApiCallbackSender owner;

    public AdCallbackTask(LocationSource locationSource,
                          AdEventListener adEventListener,
                          String str,
                          Object obj,
                          AdApiCallbackSender adApiCallbackSender,
                          int eventType) {
        this.eventType = eventType;
        this.ad = locationSource;
        this.callback = adEventListener;
        this.adId = str;
        this.extra = obj;
        this.owner = adApiCallbackSender;
    }

    @Override
    public final void run() {
        // unitValue starts non-null and is set to null only when the callback is missing, so the
        // later null test works as a missing-callback flag.
        Unit unitValue = Unit.INSTANCE;
        int type = this.eventType;
        String adId = this.adId;
        AdEventListener callback = this.callback;
        LocationSource ad = this.ad;
        AdApiCallbackSender owner = this.owner;
        switch (type) {
            case 0: {
                Preconditions.checkNotNullParameter(owner, "this$0");
                if (ad != null) {
                    if (callback != null) {
                        callback.onAdShown(new ShowEvent(adId, ad));
                    } else {
                        unitValue = null;
                    }
                    if (unitValue == null) {
                        Preconditions.checkNotNullParameter("Callback missing for " + AdApiCallbackSender.describeAd(ad) + " on onAdShown",
                                "msg");
                    }
                }
            }
            break;
            case 1: {
                // The cast happens only in this branch, so extra may be any object for other
                // types; here anything but a TaggedHolder or null throws ClassCastException.
                TaggedHolder extra = (TaggedHolder) this.extra;
                Preconditions.checkNotNullParameter(owner, "this$0");
                if (ad != null) {
                    if (callback != null) {
                        callback.onAdLoaded(new com.google.android.gms.internal.measurement.r3_2(adId, ad), extra);
                    } else {
                        unitValue = null;
                    }
                    if (unitValue == null) {
                        Preconditions.checkNotNullParameter("Callback missing for " + AdApiCallbackSender.describeAd(ad) + " on onAdLoaded",
                                "msg");
                    }
                }
            }
            break;
            // Any other eventType, for example 2 or -1, lands here and is delivered as a click.
            default:
                Preconditions.checkNotNullParameter(owner, "this$0");
                if (ad != null) {
                    if (callback != null) {
                        callback.onAdClicked(new ClickEvent(adId, ad));
                    } else {
                        unitValue = null;
                    }
                    if (unitValue == null) {
                        Preconditions.checkNotNullParameter("Callback missing for " + AdApiCallbackSender.describeAd(ad) + " on onAdClicked",
                                "msg");
                    }
                }
        }
    }
}
