// Stand-in for a shrunk Firebase encoders (value encoder) internal that app/util3/MiscUtils.kt uses.
package e7;

public class d_2 {
    public static final d_2 a = new d_2();
}
