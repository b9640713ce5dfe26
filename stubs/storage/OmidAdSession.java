// Stand-in for a shrunk Fetch2 (FetchCoreUtils file/interval helpers) internal that app/task/TaskRunner.java uses.
package storage;

public class OmidAdSession {
    public static java.io.File createFile(String path) {
        java.io.File file = new java.io.File(path);
        java.io.File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        return file;
    }

    public static boolean hasIntervalPassed(long startNanos, long nowNanos, long intervalMillis) {
        return java.util.concurrent.TimeUnit.NANOSECONDS.toMillis(nowNanos - startNanos) >= intervalMillis;
    }
}
