// Stand-in for a shrunk kotlinx-coroutines internal (the default scheduler) that com/quatera/lib/AdManager.java uses.
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The shared background dispatcher. */
public final class BackgroundDispatcher extends dispatch.TaskDispatcher {
    public final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
}
