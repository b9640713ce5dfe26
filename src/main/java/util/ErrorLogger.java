package util;

/**
 * String building helpers of the shrunk code (list): concat joins the parts in order.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
