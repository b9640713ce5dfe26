// Stand-in for a shrunk kotlinx.coroutines internal (CoroutineDispatcher) that androidx/activity/DispatchRunnable.java and app/ads (CoroutineConfig, SessionFactory2) use.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

/** A CoroutineDispatcher that hands its work to another dispatcher (the default one unless given). */
public class v_2 extends CoroutineDispatcher {
    public final CoroutineDispatcher delegate;

    public v_2() {
        this(Dispatchers.getDefault());
    }

    public v_2(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }
}
