// Stand-in for a shrunk Fetch2 (FetchCoreUtils network checks) internal that com/google/android/exoplayer2/t2_2.kt uses.
package fetchsupport;

public class NetworkChecks {
    public static boolean isNetworkIndependent(Object url) {
        return false;
    }

    public static boolean isConnected(android.content.Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
