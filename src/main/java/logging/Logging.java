package logging;

/** The app's logger under the name MainApplication reads it by (the same instance as AppLogger.logger). */
public final class Logging {
    public static final AppLogger logger = AppLogger.logger;

    private Logging() {
    }
}
