package app.ads;

/**
 * The tag is PrefetchManager's simple class name, so renaming that class changes log output.
 */
public abstract class LogTags {
    public static final String tag = PrefetchManager.class.getSimpleName();

    /** The same tag under the name BackPressHandler reads. */
    public static final String TAG = tag;
}
