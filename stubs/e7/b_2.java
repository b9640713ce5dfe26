// Stand-in for a shrunk Firebase encoders (value encoder) internal that app/util3/MiscUtils.kt uses.
package e7;

public class b_2 {
    public static final b_2 a = new b_2();
}
