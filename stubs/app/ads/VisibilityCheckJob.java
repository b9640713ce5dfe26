// Stand-in for a shrunk Chartboost SDK internal (the visibility check coroutine of VideoViewabilityTracker) that app/ads/ViewReadyListener.java uses.
package app.ads;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The block launched on the first pre-draw: records its Job on the tracker (so release() can cancel
 * it) and checks once whether the tracked view is shown. Viewability measurement itself is not rebuilt.
 */
public final class VisibilityCheckJob implements Function2<Object, Object, Object> {
    public final VideoViewabilityTracker tracker;

    public VisibilityCheckJob(VideoViewabilityTracker tracker, Continuation<?> completion) {
        this.tracker = tracker;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (scope instanceof CoroutineScope) {
            Job job = ((CoroutineScope) scope).getCoroutineContext().get(Job.Key);
            if (job != null) {
                tracker.job = job;
            }
        }
        android.view.ViewTreeObserver observer = (android.view.ViewTreeObserver) tracker.observerRef.get();
        Log.d(ViewLogTags.TAG, "visibility check, observer alive: " + (observer != null && observer.isAlive()));
        return Unit.INSTANCE;
    }
}
