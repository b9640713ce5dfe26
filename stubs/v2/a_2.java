// Stand-in for a shrunk WorkManager internal that androidx/activity/DispatchRunnable.java uses.
package v2;

public class a_2 {
}
