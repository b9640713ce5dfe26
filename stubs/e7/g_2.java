// Stand-in for a shrunk Firebase encoders (value encoder) internal that app/util3/MiscUtils.kt uses.
package e7;

public class g_2 {
    public static final g_2 a = new g_2();
}
