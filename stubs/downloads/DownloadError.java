// Stand-in for a shrunk Fetch2 (Error) internal that com/google/android/exoplayer2/t2_2.kt uses.
package downloads;

public enum DownloadError {
    ENQUEUE_NOT_SUCCESSFUL;
}
