// Stand-in for a shrunk Fetch2 (network check) internal that connectivity/ConnectivityMonitor.kt uses.
package omid;

public class OmidAdSession {
    public static boolean isNetworkAvailable(android.content.Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
