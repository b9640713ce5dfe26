// Stand-in helper for shrunk Preference internals (t1.y_2) that com/code/app/view/more/settings/SettingsActivity.java uses.
package androidx.preference;

import org.xmlpull.v1.XmlPullParser;

/** Reaches the package-private inflater: inflates a preference XML and attaches it to the manager. */
public final class PreferenceInflaterAccess {
    private PreferenceInflaterAccess() {
    }

    public static PreferenceGroup inflate(android.content.Context context, PreferenceManager manager, XmlPullParser parser) {
        PreferenceGroup root = (PreferenceGroup) new PreferenceInflater(context, manager).inflate(parser, null);
        root.onAttachedToHierarchy(manager);
        return root;
    }
}
