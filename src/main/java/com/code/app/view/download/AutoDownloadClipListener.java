/*
 * Watches clipboard changes for AutoDownloadService and starts MainActivity when a copied link
 * belongs to a supported service. On each change it reads the auto-download preference through the
 * service's injected preferences, pulls a URL from the clipboard, and asks the injected social
 * interactor whether that URL is supported. Both injections must be set on the service before the
 * first clipboard change, or the listener throws.
 */
package com.code.app.view.download;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;

import com.code.app.view.main.MainActivity;
import com.videoreddit.redditdownloader.downloadredditvideo.R;
import common.Preconditions;
import lazyinject.LazyProvider;
import app.interactor.ServiceInteractor;
import app.util4.AppHelper;

public final class AutoDownloadClipListener implements ClipboardManager.OnPrimaryClipChangedListener {
    /**
     * Owning service. It supplies the Context for the intent and string lookups, and the injected
     * providers read on every clip change.
     */
    public final AutoDownloadService service;

    public AutoDownloadClipListener(AutoDownloadService service) {
        this.service = service;
    }

    @Override
    public final void onPrimaryClipChanged() {
        AutoDownloadService instance = AutoDownloadService.instance;
        AutoDownloadService service = this.service;
        Preconditions.checkParameterNotNull(service, "this$0");
        LazyProvider preferences = service.preferences;
        if (preferences == null) {
            Preconditions.throwUninitialized("preferences");
            throw null;
        }
        // The preference defaults to true, so auto-download stays on until false is stored under
        // this key.
        if (((SharedPreferences) preferences.get()).getBoolean(service.getString(R.string.pref_key_download_auto_url_copied), true)) {

            String clipboardUrl = AppHelper.getClipboardUrl(service);

            // A clipboard without a recognizable URL ends the handler before the social interactor
            // is touched.
            if (clipboardUrl != null) {
                LazyProvider provider = service.socialInteractor;

                if (provider == null) {
                    Preconditions.throwUninitialized("socialInteractor");
                    throw null;
                }

                // Only URLs the interactor accepts start the activity; any other copied text is
                // ignored.
                if (((ServiceInteractor) provider.get()).isServiceIncluded(clipboardUrl)) {
                    Intent intent = new Intent(service, MainActivity.class);
                    intent.addFlags(268566528);
                    service.startActivity(intent);
                }
            }
        }

    }
}
