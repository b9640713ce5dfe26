// Stand-in for a shrunk Play services ads (overlay launcher) internal that connectivity/ConnectivityMonitor.kt uses.
package launcher;

public class OverlayLauncher {
    public static void show(android.content.Context context, Object parcel, boolean immediate) {
    }
}
