// Stand-in for a shrunk Firebase encoders (value encoder) internal that app/util3/MiscUtils.kt uses.
package e7;

public class f_2 {
    public static final f_2 a = new f_2();
}
