// Stand-in for a shrunk androidx.preference internal (PreferenceInflater) that com/code/app/view/more/settings/SettingsActivity.java uses.
package t1;

import android.content.Context;

import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceInflaterAccess;

import org.xmlpull.v1.XmlPullParser;

public class y_2 {
    public final Context context;
    public final c0_2 manager;

    public y_2(Context context, c0_2 manager) {
        this.context = context;
        this.manager = manager;
    }

    /** inflate(parser, null), attached to the manager */
    public PreferenceGroup c(XmlPullParser parser) {
        return PreferenceInflaterAccess.inflate(context, manager.manager, parser);
    }
}
