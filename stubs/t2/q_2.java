// Stand-in for a shrunk WorkManager internal that androidx/activity/DispatchRunnable.java uses.
package t2;

public class q_2 {
}
