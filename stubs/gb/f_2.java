// Stand-in for a shrunk Play services (availability) internal that androidx/activity/DispatchRunnable.java uses.
package gb;

public class f_2 {
}
