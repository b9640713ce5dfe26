/*
 * Hands out one of three dependencies, chosen by the integer kind. Each get() call reads a value
 * from the wrapped provider, checks it for null and returns it. Kind 1 is the exception: it turns
 * the provided Context into that context's default SharedPreferences. The module object is only
 * cast and dereferenced, and it supplies none of the returned values.
 */
package app.provider;

import android.content.Context;
import android.content.SharedPreferences;

import app.media.DownloadUtils;
import app.media.MediaUtils;

import checks.Preconditions;

import com.code.app.downloader.DownloadController;

import executor.UiThread;

import inject.InstanceProvider;

import preference.PreferenceNames;

public final class MiscServiceFactory implements InstanceProvider {
    /**
     * Cast to MediaUtils for kinds 0 and 1 and to DownloadUtils for every other kind, so a module
     * of the wrong type makes get() throw ClassCastException.
     */
    public final Object module;
    public final int kind;
    public final InstanceProvider provider;

    @Override
    public final Object get() {
        // Any kind other than 0 or 1, negatives included, takes the default branch and returns the
        // provided UiThread.
        switch (this.kind) {
            case 0: {
                MediaUtils module = (MediaUtils) this.module;
                DownloadController downloader = (DownloadController) this.provider.get();
                // getClass() throws NullPointerException when the module is null, before the
                // provided value is checked.
                module.getClass();
                Preconditions.checkNotNullParameter(downloader, "downloader");
                return downloader;
            }
            case 1: {
                MediaUtils module4 = (MediaUtils) this.module;
                Context context = (Context) this.provider.get();
                module4.getClass();
                Preconditions.checkNotNullParameter(context, "context");
                // Mode 0 is Context.MODE_PRIVATE, and PreferenceNames supplies the file name for
                // this context.
                SharedPreferences preferences = context.getSharedPreferences(PreferenceNames.getDefaultName(context), 0);
                Preconditions.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
                return preferences;
            }
            default:
                DownloadUtils module2 = (DownloadUtils) this.module;
                UiThread uiThread = (UiThread) this.provider.get();
                module2.getClass();
                Preconditions.checkNotNullParameter(uiThread, "uiThread");
                return uiThread;
        }
    }

    public MiscServiceFactory(Object module, InstanceProvider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }
}
