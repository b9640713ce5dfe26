// Stand-in for a shrunk ExoPlayer (LoadErrorHandlingPolicy.FallbackSelection) internal that app/util3/MiscUtils.kt uses.
package j8;

public class f_2 {
    public final int type;
    public final long exclusionDurationMs;

    public f_2(int type, long exclusionDurationMs) {
        this.type = type;
        this.exclusionDurationMs = exclusionDurationMs;
    }
}
