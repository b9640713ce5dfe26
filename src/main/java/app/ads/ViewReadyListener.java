/*
 * Hooks into the pre-draw step of a view tree. On the first draw pass it launches the owner's
 * visibility-check coroutine on the main dispatcher and stores the job on the owner. Later passes
 * find that job set and launch nothing.
 */
package app.ads;

import android.view.ViewTreeObserver;

import checks.Preconditions;
import dispatch.TaskDispatcher;

public final class ViewReadyListener implements ViewTreeObserver.OnPreDrawListener {
    public final VideoViewabilityTracker owner;

    public ViewReadyListener(VideoViewabilityTracker videoViewabilityTracker) {
        this.owner = videoViewabilityTracker;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        VideoViewabilityTracker videoViewabilityTracker = this.owner;
        Preconditions.checkNotNullParameter(videoViewabilityTracker, "this$0");
        // Start the visibility check only once
        if (videoViewabilityTracker.visibilityJob == null) {
            TaskDispatcher scheduler = kotlinx.coroutines.j0_2.a;
            // The VisibilityExceptionHandler in the coroutine context receives any exception the
            // check job does not catch.
            videoViewabilityTracker.visibilityJob = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), new VisibilityExceptionHandler(), kotlinx.coroutines.CoroutineStart.DEFAULT, new VisibilityCheckJob(videoViewabilityTracker, null));
        }
        // Returning true lets the current draw pass go ahead; returning false would cancel it.
        return true;
    }
}
