package em;

/** The app's logger under this package's name (see logging.AppLogger). */
public class AppLogger extends logging.AppLogger {
    public static final AppLogger instance = new AppLogger();
}
