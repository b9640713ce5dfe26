// Stand-in for a shrunk Chartboost SDK internal (JSON, network and argument helpers) that app/ads (AdScreen, NetworkStatusChecker, OmSdkFactory) uses.
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.network.TaggedHolder;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** A key/value entry for jsonObject: first = key, second = value. */
    public static TaggedHolder entry(Object value, String key) {
        return new TaggedHolder(key, value, 0);
    }

    public static JSONObject jsonObject(TaggedHolder... entries) {
        JSONObject json = new JSONObject();
        for (TaggedHolder entry : entries) {
            if (entry == null) {
                continue;
            }
            try {
                json.put(String.valueOf(entry.first), entry.second);
            } catch (JSONException ignored) {
            }
        }
        return json;
    }

    public static String jsonObject(Object first, Object second) {
        return jsonObject((TaggedHolder) first, (TaggedHolder) second).toString();
    }

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void requireNonNullOrEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void requireValidSession(Object session) {
        requireNonNull(session, "AdSession is null");
    }
}
