/*
 * Handles the completion of a config task for MainApplication, with kind choosing the behaviour.
 * Kind 0 refreshes the application's AppConfigHolder only when the task succeeded and otherwise
 * reads the task's failure. Any other kind, such as the 1 passed by AppEventListener, refreshes it
 * whatever the outcome. Both refresh paths require mainApplication.appUtils to have been set
 * first.
 */
package app.startup;

import com.code.app.MainApplication;
import com.code.data.utils.AppConfigHolder;
import com.google.gson.a_2;

import checks.Preconditions;
import logging.AppLogger;
import tasks.PendingResult;
import tasks.ResultListener;

public final class ConfigTaskCompleteListener implements ResultListener {
    public final int kind;
    public final MainApplication application;

    public ConfigTaskCompleteListener(MainApplication mainApplication, int kind) {
        this.kind = kind;
        this.application = mainApplication;
    }

    @Override // tasks.ResultListener
    public final void onComplete(final PendingResult task) {
        int kind = this.kind;
        final MainApplication mainApplication = this.application;
        switch (kind) {
            case 0:
                final int flag = MainApplication.DEFAULT_FLAG;
                Preconditions.checkParameterNotNull(mainApplication, "this$0");
                Preconditions.checkParameterNotNull(task, "task");
                // The Boolean result is read but does not change the outcome; every successful
                // task leads to the same refresh.
                if (task.succeeded()) {
                    Boolean bool = (Boolean) task.getResultValue();
                    a_2 logger = AppLogger.instance;
                    Object[] args = new Object[0];
                    logger.getClass();
                    a_2.h(args);
                    AppConfigHolder appConfigHolder = mainApplication.appUtils;
                    if (appConfigHolder != null) {
                        // refreshWithDefaults gets null and 3 here and in the default branch, so
                        // both paths refresh the same way.
                        AppConfigHolder.refreshWithDefaults(appConfigHolder, null, 3);
                        return;
                    } else {
                        // A null appUtils is reported under the name configManager, and throw null
                        // guarantees an exception even if throwUninitialized returned.
                        Preconditions.throwUninitialized("configManager");
                        throw null;
                    }
                }
                a_2 logger2 = AppLogger.instance;
                Object[] args2 = new Object[0];
                logger2.getClass();
                a_2.j(args2);
                task.getFailure();
                a_2.l();
                return;
            // This branch has no succeeded() check, so a failed task still triggers the refresh.
            default:
                Preconditions.checkParameterNotNull(mainApplication, "this$0");
                Preconditions.checkParameterNotNull(task, "it");
                a_2 logger3 = AppLogger.instance;
                Object[] args3 = new Object[0];
                logger3.getClass();
                a_2.h(args3);
                AppConfigHolder appConfigHolder2 = mainApplication.appUtils;
                if (appConfigHolder2 != null) {
                    AppConfigHolder.refreshWithDefaults(appConfigHolder2, null, 3);
                    return;
                } else {
                    Preconditions.throwUninitialized("configManager");
                    throw null;
                }
        }
    }
}
