package callbacks;

import reward.AdEvent;

/**
 * Callbacks of a Chartboost rewarded ad: the interstitial callbacks plus the earned reward.
 */
public interface AdShower extends AdListener {
    void onRewardEarned(AdEvent event);
}
