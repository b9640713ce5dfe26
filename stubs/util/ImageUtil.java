// Stand-in for a shrunk Glide (Util) internal that app/network/TaggedHolder.java uses.
package util;

/** Glide's hex helpers: hexDigits, and the shared 64-char buffer for SHA-256 hex strings. */
public final class ImageUtil {
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();
    public static final char[] hexBuffer = new char[64];

    private ImageUtil() {
    }
}
