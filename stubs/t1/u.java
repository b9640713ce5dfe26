// Stand-in for a shrunk androidx.preference internal (PreferenceFragmentCompat) that com/code/app/view/more/settings/SettingsActivity.java uses.
package t1;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

/**
 * PreferenceFragmentCompat whose subclass builds its screen in i(rootKey) through the shrunk
 * fields (c the manager, e have-prefs, f init-done, h the bind handler); the screen it leaves in
 * c.g becomes the fragment's preference screen.
 */
public abstract class u extends PreferenceFragmentCompat {
    public c0_2 c;
    public boolean e;
    public boolean f;
    public final Handler h = new Handler(Looper.getMainLooper());

    /** onCreatePreferences */
    public abstract void i(String rootKey);

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        c = new c0_2(getPreferenceManager());
        i(rootKey);
        if (c.g instanceof PreferenceScreen) {
            setPreferenceScreen((PreferenceScreen) c.g);
        }
    }

    /** findPreference, in the screen i() is building until it is set on the fragment */
    @SuppressWarnings("unchecked")
    public <T extends Preference> T h(CharSequence key) {
        if (c != null && c.g != null) {
            return (T) c.g.findPreference(key);
        }
        return findPreference(key);
    }
}
