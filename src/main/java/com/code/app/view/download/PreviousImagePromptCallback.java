package com.code.app.view.download;

import android.content.SharedPreferences;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the one-time "previous image" prompt of the add-link dialog (ShowImageOptionDialogAlt does the work); closing it
 * moves to the previous image.
 */
public final class PreviousImagePromptCallback implements Function1<MaterialDialog, Unit> {
    public final ShowImageOptionDialogAlt delegate;

    public PreviousImagePromptCallback(DownloadInputView view, SharedPreferences preferences) {
        this.delegate = new ShowImageOptionDialogAlt(view, preferences);
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        delegate.invoke(dialog);
        return Unit.INSTANCE;
    }
}
