// Stand-in for a shrunk Lottie (JSON parse exception) internal that app/util3/MiscUtils.kt uses.
package q3;

public class a_2 extends java.io.IOException {
}
