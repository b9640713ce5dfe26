package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.util.Calendar;

/**
 * The night-mode setting of the app's preferences, as the AppCompat mode the activities apply.
 */
public final class NightMode {
    /** Night hours used when the time-range option is on: from 18:00 until 06:00. */
    public static final int NIGHT_START_HOUR = 18;
    public static final int NIGHT_END_HOUR = 6;

    private NightMode() {
    }

    /** Whether the user turned night mode on. */
    public static boolean isOn(Context context) {
        return prefs(context).getBoolean(context.getString(R.string.pref_key_theme_night_mode), false);
    }

    /** Whether the current local time lies in the night hours. */
    public static boolean isNightTime(Context context) {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour >= NIGHT_START_HOUR || hour < NIGHT_END_HOUR;
    }

    /**
     * MODE_NIGHT_YES when night mode is on (and, with the time-range option, it is night now);
     * MODE_NIGHT_NO otherwise.
     */
    public static int mode(Context context) {
        if (!isOn(context)) {
            return AppCompatDelegate.MODE_NIGHT_NO;
        }
        boolean useTimeRange = prefs(context).getBoolean(context.getString(R.string.pref_key_theme_night_mode_use_time_range), false);
        if (useTimeRange && !isNightTime(context)) {
            return AppCompatDelegate.MODE_NIGHT_NO;
        }
        return AppCompatDelegate.MODE_NIGHT_YES;
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
