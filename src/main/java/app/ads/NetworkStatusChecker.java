/*
 * Classifies the current connection from the context's active network info. A disconnected state
 * short-circuits to CONNECTION_ERROR. Otherwise Wi-Fi is tested before mobile, and any other
 * connected type becomes CONNECTION_UNKNOWN.
 */
package app.ads;

import android.content.Context;
import android.net.NetworkInfo;

import checks.Preconditions;

public final class NetworkStatusChecker {
    public final Context context;

    public NetworkStatusChecker(Context context) {
        Preconditions.checkNotNull(context, "context");
        this.context = context;
    }

    public final ConnectionType getConnectionType() {
        Context context = this.context;
        boolean matches = false;
        if (!NetworkUtils.isNetworkConnected(context)) {
            return ConnectionType.CONNECTION_ERROR;
        }
        NetworkInfo info = NetworkUtils.getActiveNetworkInfo(context);
        // Type 1 is treated as Wi-Fi, and the network must also report itself as connected.
        if (info != null && info.isConnected() && info.getType() == 1) {
            matches = true;
        }
        if (matches) {
            return ConnectionType.CONNECTION_WIFI;
        }
        // Network info is fetched again for the mobile test. Because matches is still false here,
        // only type 0 can set it.
        NetworkInfo info2 = NetworkUtils.getActiveNetworkInfo(context);
        if (info2 != null && info2.isConnected() && info2.getType() == 0) {
            matches = true;
        }
        if (matches) {
            return ConnectionType.CONNECTION_MOBILE;
        }
        // Reached when a connection exists but its active info is null, disconnected, or neither
        // type 0 nor type 1.
        return ConnectionType.CONNECTION_UNKNOWN;
    }

    public final boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkConnected(this.context);
    }
}
