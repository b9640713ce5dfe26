// Stand-in for a shrunk Lottie internal that com/bumptech/glide/c_2.kt uses.
package fd;

public class DefaultValueParser {
    public static final DefaultValueParser INSTANCE = new DefaultValueParser();
}
