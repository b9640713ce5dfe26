/*
 * Turns rewarded SDK callbacks into host events on the owning ChartboostRewardedAd: onEvent 0 when
 * shown, 2 with the reward payload, 1 on dismissal followed by reset, and -1 with the error on
 * load failure. Load results also complete the ad's pending waiter.
 */
package chartboost.adapter;

import com.google.android.gms.internal.measurement.r3_2;

import app.support.ClickEvent;
import app.support.DismissEvent;
import app.support.TaggedHolder;

import callbacks.AdShower;

import display.ShowEvent;

import errors.SessionState;

import kotlin.jvm.functions.Function1;

import reward.AdEvent;

import com.quatera.lib.provider.PreloadWaitCallback;

import logging.BindingAdapters;

public final class ChartboostRewardedListener implements AdShower {
    /**
     * Waiter callback. Only the instance held in the ad's rewardedListener is ever invoked, and it
     * is null for the ad's built-in listener.
     */
    public final Function1 onFailure;
    public final ChartboostRewardedAd ad;

    public ChartboostRewardedListener(ChartboostRewardedAd ad, PreloadWaitCallback onFailure) {
        this.onFailure = onFailure;
        this.ad = ad;
    }

    @Override
    public final void onLoaded(r3_2 event, TaggedHolder error) {
        ChartboostRewardedAd ad = this.ad;
        if (error == null) {
            // The waiter is read from the ad, not from this instance, so whichever listener
            // receives the result completes the pending wait; null signals success.
            ChartboostRewardedListener listener = ad.rewardedListener;
            if (listener != null) {
                listener.onFailure.invoke(null);
            }
            ad.rewardedListener = null;
        } else {
            BindingAdapters.log("Chartboost rewarded failed " + error);

            ChartboostRewardedListener listener = ad.rewardedListener;
            if (listener != null) {
                // On failure the waiter gets the SessionState name as a String, and the host
                // listener also gets -1 with the raw error.
                String code = ((SessionState) error.first).name();
                listener.onFailure.invoke(code);
            }
            ad.rewardedListener = null;

            com.quatera.lib.AdEventListener listener2 = ad.listener;
            if (listener2 != null) {
                listener2.onEvent(-1, error);
            }
        }
    }

    @Override
    public final void onDismissed(DismissEvent event) {
        ChartboostRewardedAd ad = this.ad;
        com.quatera.lib.AdEventListener listener = ad.listener;
        if (listener != null) {
            listener.onEvent(1, null);
        }
        // The host listener is cleared before reset, so results of the next request reach no host
        // listener until load sets a new one.
        ad.listener = null;
        ad.reset();
    }

    @Override
    public final void onShown(ShowEvent event) {
        ChartboostRewardedAd ad = this.ad;
        com.quatera.lib.AdEventListener listener = ad.listener;
        if (listener != null) {
            listener.onEvent(0, null);
        }

    }

    @Override
    public final void onClicked(ClickEvent event) {

    }

    @Override
    public final void onShowRequested(ShowEvent event) {
    }

    @Override
    public final void onRewardEarned(AdEvent adEvent) {
        ChartboostRewardedAd ad = this.ad;
        com.quatera.lib.AdEventListener listener = ad.listener;
        if (listener != null) {
            listener.onEvent(2, adEvent.payload);
        }
    }

    @Override
    public final void onShowFailed(TaggedHolder error) {
    }
}
