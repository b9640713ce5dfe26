// Stand-in for a shrunk WorkManager (WorkInfo.State names) internal that app/support/IdAndState.java uses.
package app.logging;

public class ErrorLogger {
    public static String describeState(int state) {
        switch (state) {
            case 0: return "ENQUEUED";
            case 1: return "RUNNING";
            case 2: return "SUCCEEDED";
            case 3: return "FAILED";
            case 4: return "BLOCKED";
            case 5: return "CANCELLED";
            default: return "null";
        }
    }
}
