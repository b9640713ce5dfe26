// Stand-in for a shrunk Chartboost SDK (lifecycle observer) internal that app/scheduler/TaskRunnable.java uses.
package ads;

public class Lifecycle {
    public static final Lifecycle instance = new Lifecycle();

    public void register(android.content.Context context) {
    }
}
