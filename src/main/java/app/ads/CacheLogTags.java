/*
 * Supplies a log tag equal to the simple class name of SetFactoryHolder.
 */
package app.ads;

public abstract class CacheLogTags {
    public static final String TAG = SetFactoryHolder.class.getSimpleName();
}
