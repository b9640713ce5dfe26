package text;

/**
 * String building under the name the data-binding mapper uses.
 */
public final class Strings {
    private Strings() {
    }

    /** The prefix followed by the value's text. */
    public static String format(String prefix, Object value) {
        return prefix.concat(String.valueOf(value));
    }
}
