// Stand-in for a shrunk Fetch2 (enqueue callback) internal that com/google/android/exoplayer2/t2_2.kt uses.
package fetchsupport;

public interface EnqueueCallback {
    void onError(downloads.DownloadError error);
}
