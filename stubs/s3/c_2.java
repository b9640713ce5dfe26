// Stand-in for a shrunk Lottie (ScaleXY) internal that app/util3/MiscUtils.kt uses.
package s3;

public class c_2 {
    public final float x;
    public final float y;

    public c_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
