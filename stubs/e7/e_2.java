// Stand-in for a shrunk Firebase encoders (value encoder) internal that app/util3/MiscUtils.kt uses.
package e7;

public class e_2 {
    public static final e_2 a = new e_2();
}
