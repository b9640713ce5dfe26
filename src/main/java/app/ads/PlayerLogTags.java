/*
 * Supplies a log tag equal to the simple class name of OmImpressionTracker.
 */
package app.ads;

public abstract class PlayerLogTags {
    public static final String TAG = OmImpressionTracker.class.getSimpleName();
}
