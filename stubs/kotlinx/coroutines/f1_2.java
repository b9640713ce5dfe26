// Stand-in for a shrunk kotlinx.coroutines (Job) internal that androidx/activity/DispatchRunnable.java uses.
package kotlinx.coroutines;

public class f1_2 extends c1_2 {
}
