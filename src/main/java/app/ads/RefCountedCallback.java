/*
 * Lets several holders share one request callback and run it once. Each instance increments the
 * shared refCount at construction, and each dispatch decrements it. The callback runs on the given
 * executor when the count reaches zero, or as soon as any holder dispatches with the flag false.
 */
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class RefCountedCallback implements Comparable {
    public final AdSource source;

    public final Priority priority;

    public final String host;

    public final String path;

    public final String requestId;

    public final AtomicInteger refCount;

    public final AtomicReference<RequestCallback> callback;

    public final long startNanos;

    public final AtomicInteger activeRequests;

    public final String tag;

    public RefCountedCallback(AdSource source, Priority priority, String host, String path, String requestId, AtomicInteger refCount, AtomicReference<RequestCallback> callback, long l, AtomicInteger activeRequests, String tag) {
        this.source = source;
        this.priority = priority;
        this.host = host;
        this.path = path;
        this.requestId = requestId;
        this.refCount = refCount;
        this.callback = callback;
        this.startNanos = l;
        this.activeRequests = activeRequests;
        this.tag = tag;
        refCount.incrementAndGet();
    }

    public final void dispatch(Executor executor, boolean z) {
        // For example, with three holders dispatching true, the count goes 2, 1, 0 and only the
        // last one fires. If the first dispatches false, it fires at once and the others later
        // find null.
        if (this.refCount.decrementAndGet() == 0 || !z) {
            // The callback is handed out at most once.
            RequestCallback pending = (RequestCallback) this.callback.getAndSet(null);
            if (pending != null) {
                executor.execute(new CallbackTask(pending, z));
            }
        }
    }

    @Override
    public final int compareTo(Object o) {
        RefCountedCallback refCountedCallback = (RefCountedCallback) o;
        // Ascending priority level, so lower levels sort first; subtraction assumes the levels
        // stay small enough not to overflow.
        return this.priority.level - refCountedCallback.priority.level;
    }
}
