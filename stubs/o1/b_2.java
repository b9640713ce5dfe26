// Stand-in for a shrunk ExoPlayer (LoadErrorHandlingPolicy.FallbackOptions) internal that app/util3/MiscUtils.kt uses.
package o1;

public class b_2 {
    public boolean a(int type) {
        return false;
    }
}
