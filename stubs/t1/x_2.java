// Stand-in for a shrunk androidx.preference internal (the preference list's refresh hook) that com/code/app/view/more/settings/SettingsActivity.java uses.
package t1;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.w0_2;
import androidx.preference.Preference;

/** The refresh hook of a preference's list: h the handler, i the refresh task. */
public class x_2 {
    public final Handler h = new Handler(Looper.getMainLooper());
    public final w0_2 i;

    public x_2(Preference preference) {
        this.i = new w0_2(preference);
    }
}
