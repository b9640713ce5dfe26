// Stand-in for a shrunk kotlinx.coroutines internal that androidx/activity/DispatchRunnable.java uses.
package kotlinx.coroutines;

public class v_2 {
}
