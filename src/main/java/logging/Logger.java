package logging;

/** The app's logger under the name the services use (see AppLogger). */
public final class Logger {
    public static final AppLogger instance = AppLogger.instance;

    private Logger() {
    }
}
