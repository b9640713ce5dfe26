package com.code.app.view.more.settings;

import android.content.Context;
import android.webkit.CookieManager;

import androidx.preference.Preference;

import com.videoreddit.redditdownloader.downloadredditvideo.R;

import bindings.BindingAdapters;

/**
 * Clears the sites' sign-in session: the web sign-in cookies are removed, then a toast confirms.
 */
public final class ClearSignInPreferenceListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public ClearSignInPreferenceListener(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Context context = fragment.getContext();
        if (context == null) {
            return false;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
        BindingAdapters.showToast(R.string.message_cleared_sign_in_session, 0, context);
        return true;
    }
}
