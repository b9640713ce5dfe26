/*
 * Shows the settings screen. The activity sets up the locale before inflating activity_settings
 * and places a SettingsFragment in R.id.settings. A StorageOperations helper, supplied through
 * setStorageOperations, gets first claim on activity results. The nested fragment inflates
 * R.xml.root_preferences and fills summaries for thread count, download location, ringtones,
 * language and low-space limit. It also hides some entries and attaches SettingsPreferenceListener
 * instances chosen by index. It creates a DownloadController in onCreate and releases it in
 * onDestroy. Between those calls it keeps SettingsPreferenceListener2 registered so
 * download-related edits reach that controller. Ringtone picks come back under request codes 1234
 * and 1235.
 */
package com.code.app.view.more.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;

import androidx.appcompat.app.f0_2;
import androidx.appcompat.app.r_2;
import androidx.appcompat.app.w0_2;
import androidx.appcompat.app.z_2;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.code.app.safhelper.StorageOperations;
import com.code.app.utils.FileUtils;
import com.code.data.utils.AppConfigHolder;
import com.code.domain.app.model.AppConfig;
import com.google.android.gms.internal.ads.dc1;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import checks.Preconditions;

import components.ApplicationComponent;

import io.reactivex.rxjava3.internal.operators.observable.o_2;

import java.util.Locale;

import sharing.ShareUtils;

import storage.StorageOperationsHost;

import t1.c0_2;
import t1.u;
import t1.x_2;
import t1.y_2;

/**
 * As a StorageOperationsHost, the activity keeps the last helper passed to setStorageOperations;
 * onActivityResult consults it first and onDestroy clears it.
 */
public final class SettingsActivity extends r_2 implements StorageOperationsHost {
    /**
     * Holds the StorageOperations helper; it is null before setStorageOperations runs and again
     * after onDestroy.
     */
    public StorageOperations downloader;

    @Override
    public final void attachBaseContext(Context newBase) {
        Preconditions.checkNotNullParameter(newBase, "base");
        super.attachBaseContext(dc1.F(newBase));
    }

    @Override
    public final void setStorageOperations(StorageOperations ref) {
        this.downloader = ref;
    }

    /**
     * Makes the given locale the JVM-wide default and writes a Configuration carrying it into this
     * activity's Resources, keeping the current display metrics.
     */
    public final void setAppLocale(Locale locale) {
        Locale.setDefault(locale);

        Configuration conf = new Configuration();
        // From API 24 (N), locales are passed through setLocales; older releases only have the
        // single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            f0_2.s();
            conf.setLocales(f0_2.i(new Locale[]{locale}));
        } else {
            conf.locale = locale;
        }

        Resources resources = getResources();
        Preconditions.checkNotNullExpressionValue(resources, "getResources(...)");
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        resources.updateConfiguration(conf, displayMetrics);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        StorageOperations ss = this.downloader;
        // The helper sees each result first, and super runs only when the helper is null or
        // returns false, so results it does not claim still get the default handling.
        boolean isHandled = ss != null && ss.handleActivityResult(this, requestCode, resultCode, data);
        if (!isHandled) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int theme = com.bumptech.glide.e_2.C(this);
        z_2 actionBar = g();
        dc1.F(this);
        actionBar.getClass();
        g().m(theme);
        g().b();
        // The current default locale is reapplied before super.onCreate and setContentView, so the
        // layout inflated below resolves its strings with it.
        setAppLocale(Locale.getDefault());
        super.onCreate(savedInstanceState);
        dc1.y(this);
        // activity_settings must contain the R.id.settings container that the fragment transaction
        // below targets.
        setContentView(R.layout.activity_settings);

        androidx.fragment.app.a1_2 fragmentManager = e();
        fragmentManager.getClass();
        androidx.fragment.app.a_2 backStackRecord = new androidx.fragment.app.a_2(fragmentManager);
        backStackRecord.c(R.id.settings, new SettingsFragment(), null, 2);
        backStackRecord.f(false);

        androidx.appcompat.app.c_2 supportActionBar = h();
        if (supportActionBar != null) {
            supportActionBar.m(true);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Once this is cleared, any later result skips the helper and goes straight to
        // super.onActivityResult.
        this.downloader = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Preconditions.checkNotNullParameter(item, "item");
        int id = item.getItemId();
        // The home (up) button acts like Back and consumes the event; every other item goes to the
        // superclass.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Preference screen hosted by the activity. It owns both the DownloadController that
     * SettingsPreferenceListener2 reads through the public downloader field and the listener it
     * registers.
     */
    public static final class SettingsFragment extends u {
        /**
         * Created from the application context in onCreate, before super.onCreate, and released in
         * onDestroy.
         */
        public com.code.app.downloader.DownloadController downloader;

        /**
         * 1024 * 1024 = 1,048,576, the number of bytes per megabyte used to show the low-space
         * limit.
         */
        public final int MEGABYTE = 1024 * 1024;
        /**
         * 100 * 1,048,576 = 104,857,600 bytes, the low-space limit used when none is stored; the
         * 100L keeps the product in long arithmetic.
         */
        public final long defaultLowSpaceLimit = 100L * MEGABYTE;

        /**
         * Built with the fragment at construction, registered in onCreate, then unregistered and
         * set to null in onDestroy.
         */
        public SettingsPreferenceListener2 preferenceChangeListener = new SettingsPreferenceListener2(this);

        public SettingsFragment() {
        }

        /** MEGABYTE, as the settings listener reads it. */
        public final int getMegabyte() {
            return MEGABYTE;
        }

        /**
         * Builds the preference tree and wires up each entry; a non-null rootKey makes that nested
         * PreferenceScreen the displayed root. Entries are found by their string-resource keys
         * through h(...). Thread count, location and both ringtone entries are passed to
         * checkNotNull, while the rest are null-guarded and skipped when absent.
         */
        @Override
        public final void i(String rootKey) {

            c0_2 preferenceManager = c;
            // Fails with this message when the manager field is still null, before anything is
            // inflated.
            if (preferenceManager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }

            Context context = requireContext();

            // Inflate the preference hierarchy from XML
            preferenceManager.e = true;
            y_2 inflater = new y_2(context, preferenceManager);
            XmlResourceParser parser = context.getResources().getXml(R.xml.root_preferences);
            PreferenceGroup rootPreferences;
            try {
                rootPreferences = inflater.c(parser);
            } finally {
                // Closing in finally releases the XML parser even when inflation throws.
                parser.close();
            }
            // root_preferences must have a PreferenceScreen at its top; any other root type throws
            // ClassCastException here.
            PreferenceScreen screen = (PreferenceScreen) rootPreferences;
            // Inflation has already attached the screen to the manager.
            SharedPreferences.Editor editor = preferenceManager.d;
            // Any editor the manager still holds after inflation is flushed with apply(), which
            // writes asynchronously.
            if (editor != null) {
                editor.apply();
            }
            preferenceManager.e = false;

            Preference screen2 = screen;
            // A rootKey naming a nested screen makes that screen the root. A key that is not
            // found, or that names a plain Preference, throws IllegalArgumentException, because
            // instanceof is also false for null.
            if (rootKey != null) {
                Preference root = screen.findPreference(rootKey);
                if (!(root instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
                }
                screen2 = root;
            }
            boolean result;
            PreferenceScreen prefScreen = (PreferenceScreen) screen2;
            c0_2 preferenceManagerActual = c;

            // Replace the current root screen and schedule binding if it changed
            PreferenceGroup oldRoot = preferenceManagerActual.g;
            // Passing the same screen again leaves result false, so nothing is rescheduled.
            if (prefScreen != oldRoot) {
                if (oldRoot != null) {
                    oldRoot.getClass();
                }
                preferenceManagerActual.g = prefScreen;
                result = true;
            } else {
                result = false;
            }
            if (result) {
                if (prefScreen != null) {
                    e = true;
                    if (f) {
                        Handler handler = h;
                        // The hasMessages check keeps at most one message with what 1 queued,
                        // however often this runs.
                        if (!handler.hasMessages(1)) {
                            handler.obtainMessage(1).sendToTarget();
                        }
                    }
                }
            }

            // The shared remote config is read once here; only the sign-in entry's visibility
            // below depends on it.
            AppConfig remoteConfig = AppConfigHolder.appConfig;

            String downloadThreadKey = getResources().getString(R.string.pref_key_download_threads);
            Preconditions.checkNotNullExpressionValue(downloadThreadKey, "getString(...)");
            Preference threadsPreference = h(downloadThreadKey);
            Preconditions.checkNotNull(threadsPreference);
            SharedPreferences sharedPreferences = c.e();
            String threads = null;
            if (sharedPreferences != null) {
                // An unset thread count falls back to "3"; if the preferences object is null,
                // threads stays null for the checkNotNull that follows.
                threads = sharedPreferences.getString(downloadThreadKey, "3");
            }
            Preconditions.checkNotNull(threads);
            // The listener is installed and read back through getOnPreferenceChangeListener. It is
            // then passed the preference and its current stored value, or the fallback above when
            // the key is unset.
            threadsPreference.setOnPreferenceChangeListener(new o_2());
            ((o_2) threadsPreference.getOnPreferenceChangeListener()).b(threadsPreference, c0_2.a(threadsPreference.getContext()).getString(threadsPreference.getKey(), threads));


            String locationKey = getResources().getString(R.string.pref_key_download_location);
            Preconditions.checkNotNullExpressionValue(locationKey, "getString(...)");
            Preference locationPreference = h(locationKey);
            Preconditions.checkNotNull(locationPreference);
            // For the location entry, the fallback is the absolute path of
            // FileUtils.getDownloadDirectory(), used only when no location is stored.
            String value = FileUtils.getDownloadDirectory().getAbsolutePath();
            Preconditions.checkNotNullExpressionValue(value, "getAbsolutePath(...)");
            locationPreference.setOnPreferenceChangeListener(new o_2());
            ((o_2) locationPreference.getOnPreferenceChangeListener()).b(locationPreference, c0_2.a(locationPreference.getContext()).getString(locationPreference.getKey(), value));

            // Both ringtone entries show the title of their stored sound at build time;
            // onActivityResult refreshes them after a new pick.
            String ringtoneSuccessKey = getResources().getString(R.string.pref_key_ringtone_download_complete);
            Preconditions.checkNotNullExpressionValue(ringtoneSuccessKey, "getString(...)");
            Preference ringtonePreference = h(ringtoneSuccessKey);
            Preconditions.checkNotNull(ringtonePreference);
            updateRingtoneSummary(ringtonePreference);

            String ringtoneFailureKey = getResources().getString(R.string.pref_key_ringtone_download_fail);
            Preconditions.checkNotNullExpressionValue(ringtoneFailureKey, "getString(...)");
            Preference ringtonePreference2 = h(ringtoneFailureKey);
            Preconditions.checkNotNull(ringtonePreference2);
            updateRingtoneSummary(ringtonePreference2);

            String downloaderLocationKey = getResources().getString(R.string.pref_key_download_location);
            Preconditions.checkNotNullExpressionValue(downloaderLocationKey, "getString(...)");
            // The location key is looked up again here for its click listener; a missing entry
            // simply gets none.
            final Preference preference = h(downloaderLocationKey);
            if (preference != null) {
                // Each SettingsPreferenceListener gets the fragment and an index, and indices
                // recur across roles. Index 0 is location click and theme change, 1 is
                // completion-ringtone click and language change, 2 is failure-ringtone click and
                // segment-count change, 3 is hostname-list click and image-size change, and 4 is
                // low-space click.
                preference.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 0));
            }

            String completionRingtoneKey = getResources().getString(R.string.pref_key_ringtone_download_complete);
            Preconditions.checkNotNullExpressionValue(completionRingtoneKey, "getString(...)");
            final Preference preference2 = h(completionRingtoneKey);
            if (preference2 != null) {
                preference2.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 1));
            }

            String failureRingtoneKey = getResources().getString(R.string.pref_key_ringtone_download_fail);
            Preconditions.checkNotNullExpressionValue(failureRingtoneKey, "getString(...)");
            final Preference preference3 = h(failureRingtoneKey);
            if (preference3 != null) {
                preference3.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 2));
            }

            String themeKey = getResources().getString(R.string.pref_key_theme_night_mode);
            Preconditions.checkNotNullExpressionValue(themeKey, "getString(...)");
            Preference theme = h(themeKey);
            if (theme != null) {
                theme.setOnPreferenceChangeListener(new SettingsPreferenceListener(this, 0));
            }

            // From API 28 (P), the auto URL copied entry is hidden whenever it is visible; on
            // older releases its XML visibility stands.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String autoUrlKey = getResources().getString(R.string.pref_key_download_auto_url_copied);
                Preconditions.checkNotNullExpressionValue(autoUrlKey, "getString(...)");
                Preference autoPaste = h(autoUrlKey);
                if (autoPaste != null) {
                    // Hide the preference and let the adapter refresh
                    if (autoPaste.isVisible()) {
                        autoPaste.setVisible(false);
                        x_2 updater = new x_2(autoPaste);
                        if (updater != null) {
                            Handler handler2 = updater.h;
                            w0_2 runnable = updater.i;
                            // Removing before posting keeps at most one pending copy of that
                            // runnable on the handler.
                            handler2.removeCallbacks(runnable);
                            handler2.post(runnable);
                        }
                    }
                }
            }

            String signInKey = getResources().getString(R.string.pref_key_clear_sign_in);
            Preconditions.checkNotNullExpressionValue(signInKey, "getString(...)");
            Preference signIn = h(signInKey);
            if (signIn != null) {
                // Visibility follows getHasRqLgn() from the remote config. The refresh is posted
                // only when visibility changes, but the click listener is attached in every case.
                boolean canShow = remoteConfig.getHasRqLgn();
                if (signIn.isVisible() != canShow) {
                    signIn.setVisible(canShow);
                    x_2 updater0 = new x_2(signIn);
                    if (updater0 != null) {
                        Handler handler3 = updater0.h;
                        w0_2 runnable2 = updater0.i;
                        handler3.removeCallbacks(runnable2);
                        handler3.post(runnable2);
                    }
                }

                signIn.setOnPreferenceClickListener(new ApplicationComponent(this, signIn, 4));
            }

            String defaultLanguageKey = getString(R.string.pref_key_default_language);
            Preference language = h(defaultLanguageKey);
            if (language != null) {
                language.setOnPreferenceChangeListener(new SettingsPreferenceListener(this, 1));
            }

            SharedPreferences appSettings = c0_2.a(requireContext());
            String langKey = getString(R.string.pref_key_default_language);
            // Falls back to dc1.q(requireContext()) when no language is stored. The tag is then
            // shown by display name, so "de" under an English default locale becomes "German".
            String lang = appSettings.getString(langKey, dc1.q(requireContext()));
            Preconditions.checkNotNull(lang);
            Locale locale = Locale.forLanguageTag(lang);
            Preconditions.checkNotNullExpressionValue(locale, "forLanguageTag(...)");
            // The language summary is set only here, when the tree is built.
            if (language != null) {
                language.setSummary(locale.getDisplayName());
            }

            String prefCountKey = getResources().getString(R.string.pref_key_download_parallel_segments);
            Preconditions.checkNotNullExpressionValue(prefCountKey, "getString(...)");
            Preference segmentCount = h(prefCountKey);
            if (segmentCount != null) {
                segmentCount.setOnPreferenceChangeListener(new SettingsPreferenceListener(this, 2));
            }

            String hostnameKey = getResources().getString(R.string.pref_key_download_whitelist_hostnames);
            Preconditions.checkNotNullExpressionValue(hostnameKey, "getString(...)");
            Preference clearHostnames = h(hostnameKey);
            if (clearHostnames != null) {
                clearHostnames.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 3));
            }

            String lowSpaceKey = getResources().getString(R.string.pref_key_low_space_warning);
            Preconditions.checkNotNullExpressionValue(lowSpaceKey, "getString(...)");
            Preference lowSpace = h(lowSpaceKey);
            if (lowSpace != null) {
                SharedPreferences settings = lowSpace.getSharedPreferences();
                long defaultLimit = defaultLowSpaceLimit;

                long inBytes = defaultLimit;
                if (settings != null) {
                    inBytes = settings.getLong(lowSpace.getKey(), defaultLimit);
                }
                // The stored limit is in bytes and integer division truncates: 157,286,400 gives
                // 150 MB and 1,048,575 gives 0 MB. Without a SharedPreferences object, the
                // 104,857,600-byte default shows as 100 MB.
                long string = inBytes / MEGABYTE;

                lowSpace.setSummary(string + " MB");
                lowSpace.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 4));
            }

            // This key is a literal rather than a string resource, so it must match the key in the
            // XML exactly.
            String imageSizeKey = "prefer_image_size_max";
            final Preference imagePreference = h(imageSizeKey);
            if (imagePreference != null) {
                // The entry is hidden whenever it is visible, yet its change listener with index 3
                // is still attached.
                if (imagePreference.isVisible()) {
                    imagePreference.setVisible(false);
                    x_2 updater = new x_2(imagePreference);
                    if (updater != null) {
                        Handler handler2 = updater.h;
                        w0_2 runnable = updater.i;
                        handler2.removeCallbacks(runnable);
                        handler2.post(runnable);
                    }
                }

                imagePreference.setOnPreferenceChangeListener(new SettingsPreferenceListener(this, 3));
            }
        }

        /**
         * Reads the stored URI string for the preference's key, defaulting to "Default", and shows
         * the ringtone's title as the summary. A null Ringtone shows "Default"; if getTitle
         * throws, the exception is swallowed and the summary is left as it was.
         */
        public final void updateRingtoneSummary(Preference preference) {
            String ringtonePath = c0_2.a(requireContext()).getString(preference.getKey(), "Default");
            Uri ringtoneUri = Uri.parse(ringtonePath);
            Context context = preference.getContext();
            Ringtone ringtone = RingtoneManager.getRingtone(context, ringtoneUri);
            if (ringtone == null) {
                preference.setSummary("Default");
            } else {
                try {
                    String title = ringtone.getTitle(context);
                    preference.setSummary(title);
                } catch (Exception ignored) {
                }
            }
        }

        /**
         * Starts the system ringtone picker for alarm sounds, offering a default entry but no
         * silent one, and returns true once launched. With no host activity it returns false and
         * launches nothing. The chosen URI is stored only if requestCode is 1234 (completion) or
         * 1235 (failure), the codes onActivityResult accepts.
         */
        public final boolean launchRingtonePicker(Preference preference, int requestCode) {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return false;
            }

            String ringtonePath = c0_2.a(requireContext()).getString(preference.getKey(), "");

            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.title_ringtones));
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
            // An empty or unset value leaves out EXTRA_RINGTONE_EXISTING_URI, so nothing is
            // preselected.
            if (!TextUtils.isEmpty(ringtonePath)) {
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(ringtonePath));
            }

            startActivityForResult(intent, requestCode);
            return true;
        }

        @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
            // Handled only with a non-null intent and code 1234 or 1235: 1234 maps to the
            // completion-ringtone key and 1235 to the failure key. Every other result, including
            // one with a null intent, goes to super.
            if (intent != null && (requestCode == 1234 || requestCode == 1235)) {
                if (getActivity() != null) {
                    SharedPreferences sp = c0_2.a(requireContext());

                    Uri uri = intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                    // A missing picked URI leaves the stored value and the summary unchanged.
                    if (uri != null) {
                        String ringtonePath = getString(requestCode == 1234 ? R.string.pref_key_ringtone_download_complete : R.string.pref_key_ringtone_download_fail);
                        Preconditions.checkNotNullExpressionValue(ringtonePath, "getString(...)");

                        Preference preference = h(ringtonePath);
                        if (preference != null) {
                            String userSelectedRingtonePath = uri.toString();
                            Preconditions.checkNotNullExpressionValue(userSelectedRingtonePath, "toString(...)");

                            // The value is written before updateRingtoneSummary reads it back.
                            // Both use c0_2.a(requireContext()), the same accessor
                            // SettingsPreferenceListener2 is registered through, and the ringtone
                            // keys are among those that listener reacts to.
                            sp.edit().putString(ringtonePath, userSelectedRingtonePath).apply();
                            updateRingtoneSummary(preference);
                            Context context = getContext();
                            if (context != null) {
                                // Notification channels are refreshed only while a context is
                                // still available.
                                ShareUtils.refreshNotificationChannels(context);
                            }
                        }
                    }
                }
            } else {
                super.onActivityResult(requestCode, resultCode, intent);
            }
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {

            // Uses the application context and is created before super.onCreate, so it already
            // exists when that call returns.
            this.downloader = new com.code.app.downloader.DownloadController(requireContext().getApplicationContext());

            super.onCreate(savedInstanceState);

            SharedPreferences appSettings = c0_2.a(requireContext());
            SettingsPreferenceListener2 listener = preferenceChangeListener;
            Preconditions.checkNotNull(listener);
            // The listener is held in a field for the fragment's lifetime. SharedPreferences keeps
            // registered listeners only weakly, so one with no other reference could stop
            // receiving changes.
            appSettings.registerOnSharedPreferenceChangeListener(listener);
        }

        @Override
        public final void onDestroy() {
            super.onDestroy();

            // Unregisters through the same c0_2.a(requireContext()) accessor used in onCreate,
            // before the field is nulled.
            SharedPreferences appSettings = c0_2.a(requireContext());
            appSettings.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
            preferenceChangeListener = null;

            com.code.app.downloader.DownloadController dc = this.downloader;
            // With no controller, throwUninitializedPropertyAccessException is followed by throw
            // null, so this branch always ends in an exception.
            if (dc != null) {
                dc.release();
            } else {
                Preconditions.throwUninitializedPropertyAccessException("downloader");
                throw null;
            }

        }
    }
}
