// Stand-in for a shrunk Kotlin stdlib internal (string template builder) that app/ads/DeviceInfo.java uses.
package strings;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** A builder that starts with first then second ("null" for a null first, as a string template gives). */
    public static StringBuilder startWith(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
