package prefs;

import android.content.Context;

/** The name of the app's default SharedPreferences file (the one PreferenceManager uses). */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    /** The app's default SharedPreferences (added for app/download/FileInfoListAdapter.java). */
    public static android.content.SharedPreferences getDefaultPreferences(Context context) {
        return androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getDefaultSharedPreferencesName(Context context) {
        return preferences.PreferenceHelper.defaultPreferencesName(context);
    }
}
