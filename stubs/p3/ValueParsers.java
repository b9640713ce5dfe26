// Stand-in for a shrunk Lottie (value parsers) internal that com/bumptech/glide/c_2.kt uses.
package p3;

public class ValueParsers {
    public static final Object X = new Object();
    public static final Object h = new Object();
}
