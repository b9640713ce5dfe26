/*
 * Acts as a coroutine exception handler that logs any exception a coroutine does not catch,
 * together with a fixed message, under the view log tag.
 */
package app.ads;

import logging.Log2;

public final class VisibilityExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(kotlin.coroutines.CoroutineContext context, Throwable th) {
        Log2.log(ViewLogTags.TAG, "Visibility check ran into a problem: " + th);
    }

    public VisibilityExceptionHandler() {
        // Registering under CoroutineExceptionHandler.Key is what lets the coroutine context find
        // this element as its exception handler.
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
    }
}
