// Stand-in for a shrunk kotlin text (startsWith) internal that com/bumptech/glide/c_2.kt uses.
package nb;

public class TextUtil {
    public static boolean hasPrefix(String text, String prefix) {
        return text != null && prefix != null && text.startsWith(prefix);
    }
}
