// Stand-in for a shrunk ExoPlayer (session callback) internal that com/google/android/exoplayer2/t2_2.kt uses.
package sessions;

public interface SessionCallback {
    void onResult(Object result);
}
