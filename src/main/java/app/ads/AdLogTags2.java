/*
 * Holds one log tag, taken from DelegatingEventTracker's simple class name.
 */
package app.ads;

public abstract class AdLogTags2 {
    public static final String TAG = DelegatingEventTracker.class.getSimpleName();
}
