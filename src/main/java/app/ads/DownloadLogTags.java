/*
 * Supplies a log tag equal to the simple class name of VideoDownloader.
 */
package app.ads;

public abstract class DownloadLogTags {
    public static final String TAG = VideoDownloader.class.getSimpleName();
}
