package prefs;

import android.content.Context;

/** The name of the app's default SharedPreferences file (the one PreferenceManager uses). */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static String getDefaultSharedPreferencesName(Context context) {
        return preferences.PreferenceHelper.defaultPreferencesName(context);
    }
}
