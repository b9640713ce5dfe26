/*
 * Backs the input list screen. reload launches LoadWhitelistCoroutine, fetch does nothing, and
 * saveChanged writes the entries into shared preferences. context and prefs have no default value,
 * so setContext and setPrefs must run before saveChanged or either getter; otherwise the getters
 * throw an uninitialized-property error.
 */
package com.code.app.view.main.listinput;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.consent_sdk.x_2;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import common.Preconditions;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import app.ui.list.BaseListViewModel;

public final class ListInputViewModel extends BaseListViewModel {

    public Context context;
    public SharedPreferences prefs;

    // Starts the loading coroutine in this view model's scope
    private final Job loadItemList() {
        // The job uses the empty context and starts at once (CoroutineStart.DEFAULT); reload
        // discards the returned Job, so nothing here cancels it.
        return BuildersKt.launch(x_2.C(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadWhitelistCoroutine(this, null));
    }

    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        Preconditions.throwUninitializedProperty("context");
        // Reached only if the call above returns; it ends this path without a value.
        throw null;
    }

    public final SharedPreferences getPrefs() {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        Preconditions.throwUninitializedProperty("prefs");
        throw null;
    }

    @Override
    public void fetch() {
    }

    @Override
    public void reload() {
        loadItemList();
    }

    // Stores the entries as one comma-separated preference value
    public final void saveChanged(List<ListInputItem> list) {
        Preconditions.checkNotNullParameter(list, "items");
        SharedPreferences.Editor edit = getPrefs().edit();
        // Separator "," with empty prefix and suffix and limit -1, so every entry is written and
        // "..." never appears. Two entries become their string forms joined by one comma, and an
        // empty list stores an empty string.
        edit.putString(getContext().getString(R.string.pref_key_download_whitelist_hostnames), CollectionsKt.joinToString((Iterable) list, ",", "", "", -1, "...", null));
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        edit.apply();
    }

    public final void setContext(Context context) {
        Preconditions.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final void setPrefs(SharedPreferences sharedPreferences) {
        Preconditions.checkNotNullParameter(sharedPreferences, "<set-?>");
        this.prefs = sharedPreferences;
    }
}
