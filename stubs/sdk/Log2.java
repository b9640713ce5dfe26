// Stand-in for a shrunk Chartboost SDK internal that chartboost/adapter uses (isStarted: the SDK finished its start).
package sdk;

public final class Log2 {
    private static volatile boolean started;

    private Log2() {
    }

    public static boolean isStarted() {
        return started;
    }

    /** Called by the start stand-in (app.ads.SdkStarter) once the session has started. */
    public static void setStarted(boolean value) {
        started = value;
    }
}
