// Stand-in for a shrunk Lottie (JsonReader) internal that app/util3/MiscUtils.kt uses.
package q3;

public class b_2 {
    public int U() {
        return 0;
    }

    public void f() {
    }

    public double H() {
        return 0;
    }

    public boolean w() {
        return false;
    }

    public void r0() {
    }

    public void q() {
    }
}
