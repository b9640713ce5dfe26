package app.support;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The More tab's row source: the context for strings, the ad config that decides the purchase and
 * apps rows, and the rows built from them. The ad SDK's session also uses it as its consent store:
 * consents keyed by privacy standard, saved to "cbPrefs" when the context is a Context.
 */
public final class InputSource {
    public final Object context;
    public final Object adConfig;
    public final ArrayList items = new ArrayList();
    public final HashMap consents = new HashMap();
    public final Object prefs;

    public InputSource(Object context, Object adConfig) {
        this.context = context;
        this.adConfig = adConfig;
        this.prefs = context instanceof Context ? ((Context) context).getSharedPreferences("cbPrefs", 0) : null;
    }
}
