package callbacks;

import app.support.DismissEvent;

/**
 * Callbacks of a Chartboost interstitial: the ad callbacks plus its dismissal.
 */
public interface AdListener extends AdEventListener {
    void onDismissed(DismissEvent event);
}
