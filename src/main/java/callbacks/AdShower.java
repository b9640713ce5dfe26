package callbacks;

import reward.AdEvent;

/**
 * Callbacks of a Chartboost rewarded ad: the interstitial callbacks plus the earned reward.
 */
public interface AdShower extends AdListener {
    void onRewardEarned(AdEvent event);

    /** A load result posted before the SDK started (DeferredAction): handed on as onLoaded. */
    default void onEvent(com.google.android.gms.internal.measurement.r3_2 event, support.TaggedHolder error) {
        onLoaded(event, error == null ? null : error.toListenerError());
    }

    /** A show that could not go ahead (the location is cooling down or the SDK is not ready). */
    default void onAdEvent(app.network.TaggedHolder event) {
        onShowFailed(new app.support.TaggedHolder(errors.SessionState.SESSION_NOT_STARTED));
    }

    /** A load that could not go ahead: handed on as onLoaded with its error. */
    default void onAdError(com.google.android.gms.internal.measurement.r3_2 event, app.support.TaggedHolder error) {
        onLoaded(event, error);
    }

    /** A show requested before the SDK started (DeferredAction): it cannot show. */
    default void onRequest(events.RequestEvent event) {
        onShowFailed(new app.support.TaggedHolder(errors.SessionState.SESSION_NOT_STARTED, null, 0));
    }
}
