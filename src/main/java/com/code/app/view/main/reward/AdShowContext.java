/*
 * Carries three values together: the flag that showAdIfReady sets to true, the RewardManager, and
 * the activity. showAdIfReady wraps them in an AdShowListener and passes it to the selected ad
 * source's load call.
 */
package com.code.app.view.main.reward;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdShowContext {
    public final AtomicBoolean shown;
    public final RewardManager manager;
    public final FragmentActivity activity;

    public AdShowContext(AtomicBoolean atomicBoolean, RewardManager rewardManager, FragmentActivity activity) {
        this.shown = atomicBoolean;
        this.manager = rewardManager;
        this.activity = activity;
    }
}
