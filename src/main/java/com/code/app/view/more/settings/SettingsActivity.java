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

import android.os.LocaleList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.code.app.safhelper.StorageOperations;
import com.code.app.utils.FileUtils;
import com.code.data.utils.AppConfigHolder;
import com.code.domain.app.model.AppConfig;
import com.google.android.gms.internal.ads.dc1;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import checks.Preconditions;

import app.util.NightMode;

import java.util.Locale;

import app.util.android.ShareUtilsKt;

import storage.StorageOperationsHost;


/**
 * Settings screen that hosts SettingsFragment. Activity results go first to the storage operations
 * handed in through StorageOperationsHost.
 */
public final class SettingsActivity extends AppCompatActivity implements StorageOperationsHost {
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
     * Sets both the process default locale and this activity's resource configuration. From API 24
     * (N) the locale is passed as a locale list, and older releases only have the single locale
     * field.
     */
    public final void setAppLocale(Locale locale) {
        Locale.setDefault(locale);

        Configuration conf = new Configuration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            conf.setLocales(new LocaleList(locale));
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
        boolean isHandled = ss != null && ss.handleActivityResult(this, requestCode, resultCode, data);
        if (!isHandled) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int theme = NightMode.mode(this);
        AppCompatDelegate actionBar = getDelegate();
        dc1.F(this);
        actionBar.getClass();
        getDelegate().setLocalNightMode(theme);
        getDelegate().applyDayNight();
        // The locale is applied before super.onCreate and before the layout is inflated, so
        // resources resolve in it.
        setAppLocale(Locale.getDefault());
        super.onCreate(savedInstanceState);
        dc1.y(this);
        setContentView(R.layout.activity_settings);

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
        // A new SettingsFragment goes into the settings container each time onCreate runs.
        backStackRecord.replace(R.id.settings, new SettingsFragment());
        backStackRecord.commit();

        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropped so the destroyed activity no longer holds the storage operations. A later result
        // goes straight to the superclass.
        this.downloader = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Preconditions.checkNotNullParameter(item, "item");
        int id = item.getItemId();
        // The toolbar home (up) button behaves like back.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the preference tree, fills summaries and attaches handlers.
     * SettingsPreferenceListener2 keeps the download controller in step with download-related
     * preference changes.
     */
    public static final class SettingsFragment extends PreferenceFragmentCompat {
        public com.code.app.downloader.DownloadController downloader;

        public final int MEGABYTE = 1024 * 1024;
        /**
         * 100 MB in bytes: 100 * 1,048,576 = 104,857,600. The 100L keeps the product in long
         * arithmetic.
         */
        public final long defaultLowSpaceLimit = 100L * MEGABYTE;

        /**
         * Registered in onCreate and unregistered in onDestroy. SharedPreferences holds listeners
         * weakly, so this field is what keeps the listener alive while registered.
         */
        public SettingsPreferenceListener2 preferenceChangeListener = new SettingsPreferenceListener2(this);

        public SettingsFragment() {
        }

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Inflates root_preferences (or the screen under rootKey) as the fragment's root.
            setPreferencesFromResource(R.xml.root_preferences, rootKey);

            AppConfig remoteConfig = AppConfigHolder.defaultConfig;

            String downloadThreadKey = getResources().getString(R.string.pref_key_download_threads);
            Preconditions.checkNotNullExpressionValue(downloadThreadKey, "getString(...)");
            Preference threadsPreference = findPreference(downloadThreadKey);
            Preconditions.checkNotNull(threadsPreference);
            SharedPreferences sharedPreferences = getPreferenceManager().getSharedPreferences();
            String threads = null;
            if (sharedPreferences != null) {
                // The thread count falls back to "3" when nothing is stored.
                threads = sharedPreferences.getString(downloadThreadKey, "3");
            }
            Preconditions.checkNotNull(threads);
            PreferenceSummaryBinder threadsSummary = new PreferenceSummaryBinder();
            threadsPreference.setOnPreferenceChangeListener(threadsSummary);
            threadsSummary.onPreferenceChange(threadsPreference, PreferenceManager.getDefaultSharedPreferences(threadsPreference.getContext()).getString(threadsPreference.getKey(), threads));


            String locationKey = getResources().getString(R.string.pref_key_download_location);
            Preconditions.checkNotNullExpressionValue(locationKey, "getString(...)");
            Preference locationPreference = findPreference(locationKey);
            Preconditions.checkNotNull(locationPreference);
            // The location falls back to the app download directory path when none is stored.
            String value = FileUtils.getDownloadDirectory().getAbsolutePath();
            Preconditions.checkNotNullExpressionValue(value, "getAbsolutePath(...)");
            PreferenceSummaryBinder locationSummary = new PreferenceSummaryBinder();
            locationPreference.setOnPreferenceChangeListener(locationSummary);
            locationSummary.onPreferenceChange(locationPreference, PreferenceManager.getDefaultSharedPreferences(locationPreference.getContext()).getString(locationPreference.getKey(), value));

            String ringtoneSuccessKey = getResources().getString(R.string.pref_key_ringtone_download_complete);
            Preconditions.checkNotNullExpressionValue(ringtoneSuccessKey, "getString(...)");
            Preference ringtonePreference = findPreference(ringtoneSuccessKey);
            Preconditions.checkNotNull(ringtonePreference);
            // Both ringtone summaries are filled before their handlers are attached below.
            updateRingtoneSummary(ringtonePreference);

            String ringtoneFailureKey = getResources().getString(R.string.pref_key_ringtone_download_fail);
            Preconditions.checkNotNullExpressionValue(ringtoneFailureKey, "getString(...)");
            Preference ringtonePreference2 = findPreference(ringtoneFailureKey);
            Preconditions.checkNotNull(ringtonePreference2);
            updateRingtoneSummary(ringtonePreference2);

            String downloaderLocationKey = getResources().getString(R.string.pref_key_download_location);
            Preconditions.checkNotNullExpressionValue(downloaderLocationKey, "getString(...)");
            final Preference preference = findPreference(downloaderLocationKey);
            if (preference != null) {
                preference.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 0));
            }

            String completionRingtoneKey = getResources().getString(R.string.pref_key_ringtone_download_complete);
            Preconditions.checkNotNullExpressionValue(completionRingtoneKey, "getString(...)");
            final Preference preference2 = findPreference(completionRingtoneKey);
            if (preference2 != null) {
                preference2.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 1));
            }

            String failureRingtoneKey = getResources().getString(R.string.pref_key_ringtone_download_fail);
            Preconditions.checkNotNullExpressionValue(failureRingtoneKey, "getString(...)");
            final Preference preference3 = findPreference(failureRingtoneKey);
            if (preference3 != null) {
                preference3.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 2));
            }

            String themeKey = getResources().getString(R.string.pref_key_theme_night_mode);
            Preconditions.checkNotNullExpressionValue(themeKey, "getString(...)");
            Preference theme = findPreference(themeKey);
            if (theme != null) {
                theme.setOnPreferenceChangeListener(new SettingsPreferenceListener(this, 0));
            }

            // From API 28 (P) the copied-URL auto-paste option is hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String autoUrlKey = getResources().getString(R.string.pref_key_download_auto_url_copied);
                Preconditions.checkNotNullExpressionValue(autoUrlKey, "getString(...)");
                Preference autoPaste = findPreference(autoUrlKey);
                if (autoPaste != null) {
                    // Hide the preference and let the adapter refresh
                    // setVisible queues one list refresh, only when the value changes.
                    autoPaste.setVisible(false);
                }
            }

            String signInKey = getResources().getString(R.string.pref_key_clear_sign_in);
            Preconditions.checkNotNullExpressionValue(signInKey, "getString(...)");
            Preference signIn = findPreference(signInKey);
            if (signIn != null) {
                // Visibility follows getHasRqLgn from the remote config, and a refresh is queued
                // only when it actually changes.
                boolean canShow = remoteConfig.getHasRqLgn();
                signIn.setVisible(canShow);

                signIn.setOnPreferenceClickListener(new ClearSignInPreferenceListener(this));
            }

            String defaultLanguageKey = getString(R.string.pref_key_default_language);
            Preference language = findPreference(defaultLanguageKey);
            if (language != null) {
                language.setOnPreferenceChangeListener(new SettingsPreferenceListener(this, 1));
            }

            SharedPreferences appSettings = PreferenceManager.getDefaultSharedPreferences(requireContext());
            String langKey = getString(R.string.pref_key_default_language);
            // With nothing stored, the fallback tag comes from dc1.q. The summary shows the tag's
            // display name in the default locale, e.g. "fr" shows as "French" under an English
            // default.
            String lang = appSettings.getString(langKey, dc1.q(requireContext()));
            Preconditions.checkNotNull(lang);
            Locale locale = Locale.forLanguageTag(lang);
            Preconditions.checkNotNullExpressionValue(locale, "forLanguageTag(...)");
            if (language != null) {
                language.setSummary(locale.getDisplayName());
            }

            String prefCountKey = getResources().getString(R.string.pref_key_download_parallel_segments);
            Preconditions.checkNotNullExpressionValue(prefCountKey, "getString(...)");
            Preference segmentCount = findPreference(prefCountKey);
            if (segmentCount != null) {
                segmentCount.setOnPreferenceChangeListener(new SettingsPreferenceListener(this, 2));
            }

            String hostnameKey = getResources().getString(R.string.pref_key_download_whitelist_hostnames);
            Preconditions.checkNotNullExpressionValue(hostnameKey, "getString(...)");
            Preference clearHostnames = findPreference(hostnameKey);
            if (clearHostnames != null) {
                clearHostnames.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 3));
            }

            String lowSpaceKey = getResources().getString(R.string.pref_key_low_space_warning);
            Preconditions.checkNotNullExpressionValue(lowSpaceKey, "getString(...)");
            Preference lowSpace = findPreference(lowSpaceKey);
            if (lowSpace != null) {
                SharedPreferences settings = lowSpace.getSharedPreferences();
                long defaultLimit = defaultLowSpaceLimit;

                long inBytes = defaultLimit;
                if (settings != null) {
                    inBytes = settings.getLong(lowSpace.getKey(), defaultLimit);
                }
                // The stored value is in bytes, and the summary shows whole megabytes, truncated.
                // For example, 157,286,400 / 1,048,576 = 150 MB, and anything under 1 MB shows as
                // 0 MB.
                long string = inBytes / MEGABYTE;

                lowSpace.setSummary(string + " MB");
                lowSpace.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 4));
            }

            // This preference is always hidden when present, yet it still gets a change handler.
            String imageSizeKey = "prefer_image_size_max";
            final Preference imagePreference = findPreference(imageSizeKey);
            if (imagePreference != null) {
                // setVisible only refreshes the list when the value changes.
                imagePreference.setVisible(false);

                imagePreference.setOnPreferenceChangeListener(new SettingsPreferenceListener(this, 3));
            }
        }

        /**
         * The summary is the title of the ringtone at the stored URI, or "Default" when no
         * ringtone resolves. If getTitle throws, the previous summary stays.
         */
        public final void updateRingtoneSummary(Preference preference) {
            String ringtonePath = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(preference.getKey(), "Default");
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
         * Opens the system alarm-sound picker with the default entry offered and silence hidden,
         * preselecting the stored sound when there is one. Returns false only when detached from
         * an activity. The pick comes back in onActivityResult under requestCode.
         */
        public final boolean launchRingtonePicker(Preference preference, int requestCode) {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return false;
            }

            String ringtonePath = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(preference.getKey(), "");

            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.title_ringtones));
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
            if (!TextUtils.isEmpty(ringtonePath)) {
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(ringtonePath));
            }

            startActivityForResult(intent, requestCode);
            return true;
        }

        @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
            // 1234 is the completion picker and 1235 the failure picker. Any other code, or a null
            // intent, goes to the superclass. With no picked URI, nothing is stored.
            if (intent != null && (requestCode == 1234 || requestCode == 1235)) {
                if (getActivity() != null) {
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(requireContext());

                    Uri uri = intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                    if (uri != null) {
                        String ringtonePath = getString(requestCode == 1234 ? R.string.pref_key_ringtone_download_complete : R.string.pref_key_ringtone_download_fail);
                        Preconditions.checkNotNullExpressionValue(ringtonePath, "getString(...)");

                        Preference preference = findPreference(ringtonePath);
                        if (preference != null) {
                            String userSelectedRingtonePath = uri.toString();
                            Preconditions.checkNotNullExpressionValue(userSelectedRingtonePath, "toString(...)");

                            // Saved before the summary refresh, which reads it back. Notification
                            // channels are refreshed afterwards so they see the new sound.
                            sp.edit().putString(ringtonePath, userSelectedRingtonePath).apply();
                            updateRingtoneSummary(preference);
                            Context context = getContext();
                            if (context != null) {
                                ShareUtilsKt.createNotificationChannels(context);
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

            // Created before super.onCreate, which builds the preferences, so the controller
            // exists once handlers can fire. The application context keeps it from holding the
            // activity.
            this.downloader = new com.code.app.downloader.DownloadController(requireContext().getApplicationContext());

            super.onCreate(savedInstanceState);

            SharedPreferences appSettings = PreferenceManager.getDefaultSharedPreferences(requireContext());
            SettingsPreferenceListener2 listener = preferenceChangeListener;
            Preconditions.checkNotNull(listener);
            appSettings.registerOnSharedPreferenceChangeListener(listener);
        }

        @Override
        public final void onDestroy() {
            super.onDestroy();

            // Unregistered before the field is cleared. Passing null afterwards would remove
            // nothing.
            SharedPreferences appSettings = PreferenceManager.getDefaultSharedPreferences(requireContext());
            appSettings.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
            preferenceChangeListener = null;

            com.code.app.downloader.DownloadController dc = this.downloader;
            if (dc != null) {
                dc.release();
            } else {
                Preconditions.throwUninitializedPropertyAccessException("downloader");
                throw null;
            }

        }
    }
}
