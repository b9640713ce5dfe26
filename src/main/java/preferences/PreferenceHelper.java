package preferences;

import android.content.Context;

/** The name of the app's default SharedPreferences file (the one PreferenceManager uses). */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static String defaultPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
