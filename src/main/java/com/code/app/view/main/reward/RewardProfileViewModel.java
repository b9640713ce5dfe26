package com.code.app.view.main.reward;

import lazyinject.LazyProvider;
import androidx.lifecycle.ViewModelKt;
import app.ui.list.BaseListViewModel;
import checks.Preconditions;

import kotlinx.coroutines.Job;

public final class RewardProfileViewModel extends BaseListViewModel {

    public LazyProvider rewardAdManager;

    /**
     * Each call starts a new coroutine, and overlapping reloads are not merged.
     */
    private final Job loadItemList() {
        return new LoadRewardsAndPublish(this).launchIn(ViewModelKt.getViewModelScope(this));
    }

    public final LazyProvider getRewardAdManager() {
        LazyProvider manager = this.rewardAdManager;

        if (manager != null) {
            return manager;
        }
        Preconditions.throwUninitialized("rewardAdManager");
        throw null;
    }

    /**
     * Paging is not supported, so every item arrives through reload().
     */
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
