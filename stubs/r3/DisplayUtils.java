// Stand-in for a shrunk Lottie (Utils.dpScale) internal that com/bumptech/glide/c_2.kt uses.
package r3;

public class DisplayUtils {
    public static float dpScale() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }
}
