// Stand-in for a shrunk Chartboost SDK internal that app/ads (AdSize, BackPressHandler) uses.
package a4;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static void reportError(String message, Exception error, String name) {
        android.util.Log.e("Chartboost", message + error, error);
    }
}
