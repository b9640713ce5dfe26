// Stand-in for a shrunk WorkManager internal that androidx/activity/DispatchRunnable.java uses.
package t2;

public class WorkDatabaseHolder {
    public s_2 z() {
        return new s_2();
    }
}
