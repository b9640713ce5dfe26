/*
 * Builds a new StringBuilder from alternating label and int pieces, left open for further appends.
 */
package helpers;

/** Shared string-building helper for the models' toString output. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /**
     * For example ("w=", 3, ", h=", 4, ", ") yields "w=3, h=4, ".
     */
    public static StringBuilder startBuilder(String first, int firstValue, String second, int secondValue, String third) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(firstValue);
        sb.append(second);
        sb.append(secondValue);
        sb.append(third);
        return sb;
    }
}
