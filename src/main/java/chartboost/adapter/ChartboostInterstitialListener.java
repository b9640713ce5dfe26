/*
 * Callback target for the interstitial handler. Load failures are logged, a dismissal makes the ad
 * call reset, and every other event is ignored.
 */
package chartboost.adapter;

import com.google.android.gms.internal.measurement.r3_2;

import app.support.ClickEvent;
import app.support.DismissEvent;
import app.support.TaggedHolder;

import callbacks.AdListener;

import display.ShowEvent;

import logging.BindingAdapters;

public final class ChartboostInterstitialListener implements AdListener {
    public final ChartboostInterstitialAd ad;

    public ChartboostInterstitialListener(ChartboostInterstitialAd ad) {
        this.ad = ad;
    }

    /**
     * A load result posted before the SDK started (DeferredAction): handed on as onLoaded.
     */
    public final void onEvent(r3_2 event, support.TaggedHolder error) {
        onLoaded(event, error == null ? null : error.toListenerError());
    }

    @Override
    public final void onClicked(ClickEvent event) {
    }

    @Override
    public final void onShowRequested(ShowEvent event) {
    }

    @Override
    public final void onLoaded(r3_2 event, TaggedHolder error) {
        if (error != null) {
            // A successful load does nothing here; readiness is read later through isLoaded.
            BindingAdapters.log("Chartboost interstitial failed " + error);
        }
    }

    @Override
    public final void onShowFailed(TaggedHolder error) {
    }

    @Override
    public final void onShown(ShowEvent event) {
    }

    @Override
    public final void onDismissed(DismissEvent event) {
        // reset hands this location back to the controller's showWhenReady path, so a later load
        // can find an ad ready.
        ad.reset();
    }
}
