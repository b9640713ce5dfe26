/*
 * Implements ResultListener by passing each completed fetch task unchanged to one
 * ConfigTaskCompleteListener, built from the application and kind.
 */
package support;

import app.startup.ConfigTaskCompleteListener;

import com.code.app.MainApplication;

import tasks.PendingResult;
import tasks.ResultListener;

/** Completion of the Remote Config fetch MainApplication starts; the work is ConfigTaskCompleteListener's. */
public final class FetchCompleteListener implements ResultListener {
    private final ConfigTaskCompleteListener delegate;

    /**
     * kind is handed through untouched; this class gives it no meaning of its own.
     */
    public FetchCompleteListener(MainApplication mainApplication, int kind) {
        this.delegate = new ConfigTaskCompleteListener(mainApplication, kind);
    }

    @Override
    public void onComplete(PendingResult task) {
        delegate.onComplete(task);
    }
}
