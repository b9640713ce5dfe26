/*
 * Reacts to a finished task in one of two ways chosen by kind, with context and payload cast to
 * different types per kind. Kind 0 expects a MainApplication and a Context. On a successful task
 * with a non-null String result, it stores that string in the reward handler and uses it as the
 * Firebase Analytics user id. Any other kind expects an IntentTaskService and an Intent, and hands
 * the Intent to the service however the task ended.
 */
package app.startup;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.code.app.MainApplication;
import com.code.app.view.main.reward.RewardManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import checks.Preconditions;
import service.IntentTaskService;
import tasks.PendingResult;
import tasks.ResultListener;

public final class TaskCompleteListener implements ResultListener {
    public final int kind;
    public final ContextWrapper context;
    public final Object payload;

    /**
     * The argument types must match kind, because onComplete casts them without checking; a
     * mismatch throws ClassCastException.
     */
    public TaskCompleteListener(ContextWrapper contextWrapper, Object obj, int kind) {
        this.kind = kind;
        this.context = contextWrapper;
        this.payload = obj;
    }

    @Override // tasks.ResultListener
    public final void onComplete(PendingResult task) {
        int kind = this.kind;
        Object obj = this.payload;
        ContextWrapper contextWrapper = this.context;
        switch (kind) {
            case 0:
                MainApplication mainApplication = (MainApplication) contextWrapper;
                Context context = (Context) obj;
                int flag = MainApplication.DEFAULT_FLAG;
                Preconditions.checkParameterNotNull(mainApplication, "this$0");
                Preconditions.checkParameterNotNull(context, "$context");
                Preconditions.checkParameterNotNull(task, "task");
                if (!task.succeeded()) {
                    return;
                }
                String str = (String) task.getResultValue();
                // A failed task or a null result leaves both the reward handler and the analytics
                // user id unchanged.
                if (str != null) {
                    RewardManager rewardManager = mainApplication.rewardHandler;
                    if (rewardManager == null) {
                        Preconditions.throwUninitialized("rewardAdManager");
                        throw null;
                    }
                    rewardManager.lastNotifiedDate = str;
                    FirebaseAnalytics.getInstance(context).setUserId(str);
                    return;
                }
                return;
            default:
                IntentTaskService taskService = (IntentTaskService) contextWrapper;
                Intent intent = (Intent) obj;
                int state = IntentTaskService.DEFAULT_STATE;
                taskService.handleIntent(intent);
                return;
        }
    }
}
