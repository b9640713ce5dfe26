// Stand-in for a shrunk kotlinx-coroutines internal (CoroutineExceptionHandler.Key) that app/ads/VisibilityExceptionHandler.java uses.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class w_2 {
    /** The context key of a CoroutineExceptionHandler. */
    public static final CoroutineContext.Key<CoroutineExceptionHandler> b = CoroutineExceptionHandler.Key;

    private w_2() {
    }
}
