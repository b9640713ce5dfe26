/*
 * Implements every AdShower callback with an empty body. An instance passed as a rewarded callback
 * takes in load results, show, dismissal, click and reward events with no effect.
 */
package chartboost.adapter;

import com.google.android.gms.internal.measurement.r3_2;

import app.support.ClickEvent;
import app.support.DismissEvent;
import app.support.TaggedHolder;

import callbacks.AdShower;

import display.ShowEvent;

import reward.AdEvent;

/**
 * Ignores every callback.
 */
public final class EmptyRewardedListener implements AdShower {

    /**
     * Load errors are dropped too, so nothing is logged for them.
     */
    @Override
    public final void onLoaded(r3_2 event, TaggedHolder taggedHolder) {
    }

    @Override
    public final void onShowRequested(ShowEvent showEvent) {
    }

    @Override
    public final void onDismissed(DismissEvent dismissEvent) {
    }

    @Override
    public final void onShown(ShowEvent showEvent) {

    }

    @Override
    public final void onClicked(ClickEvent clickEvent) {

    }

    @Override
    public final void onRewardEarned(AdEvent adEvent) {

    }

    @Override
    public final void onShowFailed(TaggedHolder taggedHolder) {
    }
}
