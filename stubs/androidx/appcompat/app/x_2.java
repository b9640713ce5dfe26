// Stand-in for a shrunk AppCompat (delegate executor) internal that androidx/activity/DispatchRunnable.java uses.
package androidx.appcompat.app;

public class x_2 {
}
