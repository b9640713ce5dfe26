// Stand-in for a shrunk kotlinx-coroutines internal (MainDispatcherLoader) that com/quatera/lib/AdManager.java and app/ads/ViewReadyListener.java use.
package kotlinx.coroutines.internal;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** a is the main-thread dispatcher. */
public final class o_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private o_2() {
    }
}
