/*
 * Loads the reward screen's list: reload launches LoadRewardsAndPublish as a coroutine. fetch is
 * empty, so this model never loads further pages; this matches the fragment turning load-more off.
 * The injected rewardAdManager is set through setRewardAdManager, which rejects null, and
 * getRewardAdManager throws while it is unset.
 */
package com.code.app.view.main.reward;

import lazyinject.LazyProvider;
import app.ui.list.BaseListViewModel;
import ge.Preconditions;

import kotlinx.coroutines.Job;

public final class RewardProfileViewModel extends BaseListViewModel {

    public LazyProvider rewardAdManager;

    /**
     * Each call starts a new coroutine; earlier loads that are still running are not cancelled
     * here.
     */
    private final Job loadItemList() {
        return kotlinx.coroutines.BuildersKt.launch(com.google.android.gms.internal.consent_sdk.x_2.C(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadRewardsAndPublish(this, null));
    }

    public final LazyProvider getRewardAdManager() {
        LazyProvider manager = this.rewardAdManager;

        if (manager != null) {
            return manager;
        }
        Preconditions.throwUninitialized("rewardAdManager");
        throw null;
    }

    @Override
    public void fetch() {
    }

    @Override
    public void reload() {
        loadItemList();
    }

    public final void setRewardAdManager(LazyProvider rewardAdManager) {
        Preconditions.checkNotNullParameter(rewardAdManager, "<set-?>");
        this.rewardAdManager = rewardAdManager;
    }
}
