// Stand-in for a shrunk Play services (task owner) internal that androidx/activity/DispatchRunnable.java (default kind) uses.
package l7;

public class k_2 {
    public Object d;
}
