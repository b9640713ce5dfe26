// Stand-in for a shrunk ExoPlayer (LoadErrorHandlingPolicy.LoadErrorInfo) internal that app/util3/MiscUtils.kt uses.
package w9;

public class x_2 {
    public Object d;
    public int a;
}
