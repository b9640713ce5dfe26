// Stand-in for a shrunk Chartboost SDK internal that app/settings2/SettingsProvider.kt and app/ads use (the SDK's settings, kept in its preferences).
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsStore {
    public final SharedPreferences prefs;

    public SettingsStore(Context context) {
        this.prefs = context == null ? null : context.getSharedPreferences("cbPrefs", Context.MODE_PRIVATE);
    }

    public String get(String key) {
        return prefs == null ? null : prefs.getString(key, null);
    }

    public void put(String key, String value) {
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }
}
