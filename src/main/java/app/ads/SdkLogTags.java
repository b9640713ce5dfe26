package app.ads;

/**
 * Log tag taken from AdController's simple class name, not this class's.
 */
public abstract class SdkLogTags {
   public static final String TAG = AdController.class.getSimpleName();
}
