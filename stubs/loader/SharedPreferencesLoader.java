// Stand-in for a shrunk Crashlytics (preferences loader) internal that app/util/android/ShareUtils.kt uses.
package loader;

public class SharedPreferencesLoader implements java.util.concurrent.Callable<Object> {
    public final android.content.Context context;

    public SharedPreferencesLoader(android.content.Context context) {
        this.context = context;
    }

    @Override
    public Object call() {
        return androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }
}
