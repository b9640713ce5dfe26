/*
 * Holds one log tag, taken from the simple class name of AdLoaderImpl.
 */
package app.ads;

public abstract class AdLogTags {
    public static final String TAG = AdLoaderImpl.class.getSimpleName();
}
