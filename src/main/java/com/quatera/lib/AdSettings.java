package com.quatera.lib;

import billing.ProductIds;

import checks.Preconditions;

import com.code.app.view.main.reward.RewardManager;
import com.pelteto.lib.IapManager;

import inject.InstanceProvider;

/**
 * App-wide ad settings. Ads are off while the ads removal or a subscription is bought, or while
 * ad-free time redeemed from rewards runs; then isAvailable is true, isEnabled false, and only the
 * rewarded placement is filled. The feed fields inherited from AdConfig (weight, retryLimit,
 * hasLoaded) and the collapsible-banner fields (isLoading, isShowing, timeoutMillis) are copied in
 * from the app config.
 */
public final class AdSettings extends AdConfig {
    public final IapManager iapManager;
    /**
     * Read on each check, not at construction: the reward manager itself depends on the ad manager.
     */
    public final InstanceProvider rewardManager;

    public AdSettings(IapManager iapManager, InstanceProvider rewardManager) {
        Preconditions.checkNotNullParameter(iapManager, "iapManager");
        Preconditions.checkNotNullParameter(rewardManager, "rewardManager");
        this.iapManager = iapManager;
        this.rewardManager = rewardManager;
    }

    /**
     * True while ads are off: the ads removal or a subscription is bought, or redeemed ad-free time
     * has not ended.
     */
    @Override
    public final boolean isAvailable() {
        if (iapManager.isPurchased(ProductIds.removeAdsId)
                || iapManager.isPurchased(ProductIds.monthlySubscriptionId)
                || iapManager.isPurchased(ProductIds.weeklySubscriptionId)) {
            return true;
        }
        RewardManager manager = (RewardManager) rewardManager.get();
        return manager != null && manager.getReward().isValidRedeemed();
    }

    @Override
    public final boolean isEnabled() {
        return !isAvailable();
    }
}
