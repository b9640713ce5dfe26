// Stand-in for a shrunk Lottie internal that com/bumptech/glide/c_2.kt uses.
package p3;

public class KeyframesParser {
    public static Object parse(Object reader, Object composition, float scale, Object valueParser, boolean multiDimensional) {
        return new java.util.ArrayList<>();
    }
}
