// Stand-in for a shrunk kotlin-stdlib internal that com/quatera/lib/ComponentRuntime.java uses.
package text;

public final class StringUtil {
    private StringUtil() {
    }

    /** a + b (Intrinsics.stringPlus). */
    public static String concat(String a, String b) {
        return a + b;
    }
}
