// Stand-in for a shrunk Firebase encoders (encoded value type) internal that app/util3/MiscUtils.kt uses.
package e7;

public class o_2 {
}
