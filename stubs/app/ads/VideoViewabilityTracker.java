// Stand-in for a shrunk Chartboost SDK internal that app/ads uses (its class name tags the log).
package app.ads;

public class VideoViewabilityTracker {
    /** The running visibility check (set by VisibilityCheckJob; cancelled by OmImpressionTracker.release). */
    public kotlinx.coroutines.Job job;
    /** The launched check, set once by ViewReadyListener on the first pre-draw. */
    public kotlinx.coroutines.Job visibilityJob;
    /** The observer of the tracked view; the pre-draw listener is added to it by whoever tracks. */
    public java.lang.ref.WeakReference observerRef = new java.lang.ref.WeakReference<>(null);
    public final android.view.ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewReadyListener(this);
    public Object callback;
}
