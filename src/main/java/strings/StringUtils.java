package strings;

/**
 * String joining as the engine's messages use it.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String concat(String first, String second) {
        return String.valueOf(first) + second;
    }
}
