package support;

import android.content.ContextWrapper;

import app.startup.TaskCompleteListener;

import tasks.PendingResult;
import tasks.ResultListener;

/** Receives the analytics installation id MainApplication asks for; the work is TaskCompleteListener's. */
public final class InstallationIdListener implements ResultListener {
    private final TaskCompleteListener delegate;

    public InstallationIdListener(ContextWrapper contextWrapper, Object obj, int kind) {
        this.delegate = new TaskCompleteListener(contextWrapper, obj, kind);
    }

    @Override
    public void onComplete(PendingResult task) {
        delegate.onComplete(task);
    }
}
