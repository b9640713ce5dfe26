// Stand-in for a shrunk Cast framework (media queue) internal that app/support/TaggedHolder.java uses.
package db;

public class CastLogger {
    public void debug(String message, Object... args) {
    }
    public CastLogger() {
    }

    public CastLogger(String tag) {
    }
}
