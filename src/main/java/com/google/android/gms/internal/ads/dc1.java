package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.util.Locale;

/**
 * The app's language setting: the language tag chosen in the settings (or the device's) and its
 * application to contexts, resources and windows.
 */
public final class dc1 {
    private dc1() {
    }

    /** The language tag in use: the one saved in the settings, else the device's default. */
    public static String q(Context context) {
        String saved = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.pref_key_default_language), null);
        if (!TextUtils.isEmpty(saved)) {
            return saved;
        }
        return Locale.getDefault().toLanguageTag();
    }

    /**
     * Makes the language setting the default locale and applies it to the context's resources;
     * returns a context whose configuration carries it.
     */
    public static Context F(Context context) {
        Locale locale = Locale.forLanguageTag(q(context));
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    /** Lays the activity's window out in the direction of the language in use. */
    public static void y(Activity activity) {
        Locale locale = Locale.forLanguageTag(q(activity));
        View decor = activity.getWindow().getDecorView();
        decor.setLayoutDirection(TextUtils.getLayoutDirectionFromLocale(locale));
    }

    /** The kind number held by an ads-internal value (c_2.e0 reads it). */
    public static int i0(gq0 value) {
        return value.kind;
    }
}
