// Stand-in for a shrunk WorkManager internal that androidx/activity/DispatchRunnable.java uses.
package r2;

public class m_2 {
}
