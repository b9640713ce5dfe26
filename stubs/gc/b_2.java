// Stand-in for a shrunk Play services (ProviderInstaller task) internal that androidx/activity/DispatchRunnable.java uses.
package gc;

public class b_2 {
    public b_2(android.content.Context context, Object listener) {
    }

    public void execute(Void[] params) {
    }
}
