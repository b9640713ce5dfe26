/*
 * Supplies a log tag equal to the simple class name of VideoViewabilityTracker.
 */
package app.ads;

public abstract class ViewLogTags {
    public static final String TAG = VideoViewabilityTracker.class.getSimpleName();
}
