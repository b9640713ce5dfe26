// Stand-in for a shrunk Kotlin stdlib internal (string concatenation, Intrinsics.stringPlus) that app/media/MediaUtils.java uses.
package load;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** prefix followed by the number, e.g. ("file_", 3) gives "file_3". */
    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
