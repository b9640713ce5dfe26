package com.code.app.view.main.reward;

import androidx.fragment.app.h0_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds what the ad listener needs. The shown flag is created true in showAdIfReady.
 */
public final class AdShowContext {
    public final AtomicBoolean shown;
    public final RewardManager manager;
    public final h0_2 activity;

    public AdShowContext(AtomicBoolean atomicBoolean, RewardManager rewardManager, h0_2 activity) {
        this.shown = atomicBoolean;
        this.manager = rewardManager;
        this.activity = activity;
    }
}
