/*
 * Runs callbacks on a given Android Handler's thread by wrapping each one in a CallbackRunner and
 * posting it.
 */
package app.ads;

import android.os.Handler;
import kotlin.jvm.functions.Function0;
import checks.Preconditions;

public final class UiPoster implements AdHandler {
    public final Handler handler;

    public UiPoster(final Handler uiHandler) {
        Preconditions.checkNotNull(uiHandler, "uiHandler");
        this.handler = uiHandler;
    }

    public final void postOnUi(final Function0 cb) {
        // The post call queues the runner and returns at once, so the callback runs later on the
        // handler's looper thread.
        handler.post(new CallbackRunner(1, cb));
    }

    /** The UI handler, as callers read it. */
    public final Handler getHandler() {
        return this.handler;
    }
}
