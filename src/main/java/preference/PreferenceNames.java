package preference;

import android.content.Context;

/** Names of the app's preference files. */
public final class PreferenceNames {
    private PreferenceNames() {
    }

    /** The file name of the default preferences, the one PreferenceManager uses: "<package>_preferences". */
    public static String getDefaultName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    /** The same name as getDefaultName, under the name ShareUtils uses. */
    public static String getDefaultSharedPreferencesName(Context context) {
        return getDefaultName(context);
    }
}
