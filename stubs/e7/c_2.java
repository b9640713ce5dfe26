// Stand-in for a shrunk Firebase encoders (value encoder) internal that app/util3/MiscUtils.kt uses.
package e7;

public class c_2 {
    public static final c_2 a = new c_2();
}
