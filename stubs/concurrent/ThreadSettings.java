// Stand-in for a shrunk Play services (thread settings) internal that app/task/TaskRunner.java uses.
package concurrent;

public class ThreadSettings {
    public int threadPriority = android.os.Process.THREAD_PRIORITY_BACKGROUND;
    public android.os.StrictMode.ThreadPolicy threadPolicy;
}
