package app.ads;

public final class LogTag {
    public final String simpleName;
    /** The same tag, static, as InterstitialCompleteHandler logs with. */
    public static final String TAG = LogTag.class.getSimpleName();

    public LogTag() {
        // Taken from the class literal, so the tag follows renames of LogTag.
        this.simpleName = LogTag.class.getSimpleName();
    }
}
