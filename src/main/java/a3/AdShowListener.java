package a3;

import androidx.lifecycle.LifecycleOwnerKt;

import com.code.app.view.main.reward.AdShowContext;
import com.code.app.view.main.reward.RewardedNotifyAction;
import com.code.app.view.main.reward.RewardedNotifyActionKt;
import com.quatera.lib.AdEventListener;

/**
 * Hears the rewarded ad's events. The reward event (2) hands the earned gem to
 * RewardedNotifyAction once per shown ad; the other events (0 shown, 1 dismissed, -1 error) need
 * no work here.
 */
public final class AdShowListener implements AdEventListener {
    public final String sourceId;
    public final AdShowContext context;

    public AdShowListener(String sourceId, AdShowContext context) {
        this.sourceId = sourceId;
        this.context = context;
    }

    @Override
    public void onEvent(int eventId, Object data) {
        if (eventId != 2) {
            return;
        }
        // The shown flag lets only the first reward of this ad through.
        if (!context.shown.compareAndSet(true, false)) {
            return;
        }
        RewardedNotifyAction action = new RewardedNotifyAction(context.activity, context.manager,
                sourceId == null ? "" : sourceId, 1);
        RewardedNotifyActionKt.launchIn(action, LifecycleOwnerKt.getLifecycleScope(context.activity));
    }
}
