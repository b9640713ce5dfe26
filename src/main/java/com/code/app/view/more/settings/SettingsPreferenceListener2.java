/*
 * Reacts to shared preference changes for a SettingsFragment. When the changed key matches one of
 * thirteen download, notification, gallery-sync or ringtone keys, the whole preference set is
 * reapplied to the fragment's DownloadController through DownloadSettings.applyPreferences. Keys
 * outside that set do nothing, and so does any change that arrives while the fragment has no
 * activity. The fragment registers this listener in onCreate and unregisters it in onDestroy.
 */
package com.code.app.view.more.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import com.code.app.downloader.DownloadController;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import checks.Preconditions;

import downloadprefs.DownloadSettings;

public final class SettingsPreferenceListener2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Supplies the activity, resources and downloader each time a change arrives.
     */
    public final SettingsActivity.SettingsFragment fragment;

    public SettingsPreferenceListener2(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        SettingsActivity.SettingsFragment fragment = this.fragment;

        Preconditions.checkNotNullParameter(fragment, "this$0");

        FragmentActivity activity = fragment.getActivity();
        // Without an activity there are no resources to resolve the keys against, so the change is
        // dropped.
        if (activity != null) {
            Context context = fragment.requireActivity();
            Preconditions.checkNotNullExpressionValue(context, "requireActivity(...)");
            // Keys are compared against the same string resources the fragment uses to find its
            // preferences.
            Resources appResources = context.getResources();

            // Download-related settings require the downloader to be reconfigured
            boolean canRestart = Preconditions.areEqual(key, appResources.getString(R.string.pref_key_download_location))
                    ? true
                    : Preconditions.areEqual(key, appResources.getString(R.string.pref_key_download_threads));
            if (!canRestart) {
                canRestart = Preconditions.areEqual(key, appResources.getString(R.string.pref_key_download_parallel_segments));
                if (!canRestart) {
                    canRestart = Preconditions.areEqual(key, appResources.getString(R.string.pref_key_download_whitelist_hostnames));
                    if (!canRestart) {
                        canRestart = Preconditions.areEqual(key, appResources.getString(R.string.pref_key_download_notification));
                        if (!canRestart) {
                            canRestart = Preconditions.areEqual(key, appResources.getString(R.string.pref_key_download_wifi_only));
                            if (!canRestart) {
                                canRestart = Preconditions.areEqual(key, appResources.getString(R.string.pref_key_sync_gallery));
                                if (!canRestart) {
                                    canRestart = Preconditions.areEqual(key, appResources.getString(R.string.pref_key_download_notification_completion));
                                    if (!canRestart) {
                                        canRestart = Preconditions.areEqual(key, appResources.getString(R.string.pref_key_download_notification_failure));
                                        if (!canRestart) {
                                            canRestart = Preconditions.areEqual(key, appResources.getString(R.string.pref_key_notifications_vibrate_download));
                                            if (!canRestart) {
                                                canRestart = Preconditions.areEqual(key, appResources.getString(R.string.pref_key_notifications_light_download));
                                                if (!canRestart) {
                                                    canRestart = Preconditions.areEqual(key, appResources.getString(R.string.pref_key_ringtone_download_complete));
                                                    if (!canRestart) {
                                                        canRestart = Preconditions.areEqual(key, appResources.getString(R.string.pref_key_ringtone_download_fail));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (canRestart) {
                // The whole SharedPreferences, not only the changed key, goes to applyPreferences
                // together with the host activity and the controller.
                FragmentActivity hostActivity = fragment.requireActivity();
                Preconditions.checkNotNullExpressionValue(hostActivity, "requireActivity(...)");
                DownloadController dc = fragment.downloader;
                // After applying, the method returns at once. A null downloader falls through to
                // throwUninitializedPropertyAccessException and throw null, so that path always
                // ends in an exception.
                if (dc != null) {
                    Preconditions.checkNotNull(sharedPreferences);
                    DownloadSettings.applyPreferences(hostActivity, dc, sharedPreferences);

                    return;
                }

                Preconditions.throwUninitializedPropertyAccessException("downloader");
                throw null;

            }
        }

    }
}
