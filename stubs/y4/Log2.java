// Stand-in for a shrunk Chartboost SDK internal that app/ads/PlayerErrorListener.java uses (its logger).
package y4;

public final class Log2 {
    private Log2() {
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
