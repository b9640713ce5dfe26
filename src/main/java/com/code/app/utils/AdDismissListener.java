/*
 * Resets the static RatingHelper.ratingDialogShown flag to false whenever the dialog it listens to
 * is dismissed.
 */
package com.code.app.utils;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.RatingHelper;

public final class AdDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        RatingHelper.ratingDialogShown = false;
    }
}
