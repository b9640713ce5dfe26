package com.code.app.view.download;

import android.content.SharedPreferences;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the one-time "next image" prompt of the add-link dialog (ShowImageOptionDialog does the work); closing it
 * moves to the next image.
 */
public final class NextImagePromptCallback implements Function1<MaterialDialog, Unit> {
    public final ShowImageOptionDialog delegate;

    public NextImagePromptCallback(DownloadInputView view, SharedPreferences preferences) {
        this.delegate = new ShowImageOptionDialog(view, preferences);
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        delegate.invoke(dialog);
        return Unit.INSTANCE;
    }
}
