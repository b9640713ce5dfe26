/*
 * A view click listener whose behavior depends on the action code fixed at construction. Action 0
 * builds a SheetView that walks through five SD-card permission steps, each made of a divider
 * label, a text message and an image, then ends with a got-it button and shows the sheet. Any
 * other action wraps the activity in the AppTheme_Alert theme and passes it to a helper call
 * instead.
 */
package com.code.app.safhelper;

import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.core.view.l1_2;
import androidx.fragment.app.FragmentActivity;

import app.util4.AppHelper;

import com.code.app.sheetview.SheetView;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionSheetClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 shows the step-by-step sheet, and any other value takes the
     * alert-themed path.
     */
    public final int action;
    public final FragmentActivity activity;

    public PermissionSheetClickListener(FragmentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        FragmentActivity activity = this.activity;
        switch (action) {
            case 0:
            Intrinsics.checkNotNullParameter(activity, "$activity");
            int defaultFlags = SheetView.DEFAULT_FLAGS;
            // The sheet is inflated for the activity, given its title message, then filled in
            // order; items appear in the order they are added, so each step's divider, text and
            // image have to stay together.
            SheetView sheetView = AppHelper.inflateSheetView(activity);
            SheetView.setMessageResource(sheetView, R.string.title_sdcard_permission_steps, false, 30);
            sheetView.edgeToEdge = false;
            sheetView.expanded = false;
            SheetView.addDivider(sheetView, R.string.label_step_1, 15.0f, 1012);
            SheetView.addTextResource(sheetView, R.string.message_grant_sdcard_permission_step_1, false, null, null, null, null, 2046);
            SheetView.addImage(sheetView, R.drawable.perm1);
            SheetView.addDivider(sheetView, R.string.label_step_2, 15.0f, 1012);
            SheetView.addTextResource(sheetView, R.string.message_grant_sdcard_permission_step_2, false, null, null, null, null, 2046);
            SheetView.addImage(sheetView, R.drawable.perm2);
            SheetView.addDivider(sheetView, R.string.label_step_3, 15.0f, 1012);
            SheetView.addTextResource(sheetView, R.string.message_grant_sdcard_permission_step_3, false, null, null, null, null, 2046);
            SheetView.addImage(sheetView, R.drawable.perm3);
            SheetView.addDivider(sheetView, R.string.label_step_4, 15.0f, 1012);
            SheetView.addTextResource(sheetView, R.string.message_grant_sdcard_permission_step_4, false, null, null, null, null, 2046);
            SheetView.addImage(sheetView, R.drawable.perm4);
            SheetView.addDivider(sheetView, R.string.label_step_5, 15.0f, 1012);
            SheetView.addTextResource(sheetView, R.string.message_grant_sdcard_permission_step_5, false, null, null, null, null, 2046);
            SheetView.addImage(sheetView, R.drawable.perm5);
            sheetView.addSpace(16.0f);
            SheetView.addButtonResource(sheetView, R.string.btn_got_it, null, true, 1, null, 1010);
            sheetView.addSpace(16.0f);
            // The sheet is shown only after all of its content is in place; the return keeps
            // control out of the default branch.
            sheetView.show(null);
            return;
            default:
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // Wrapping the activity in a ContextThemeWrapper with AppTheme_Alert means
                // whatever the call builds takes that style instead of the activity's own theme.
                com.bumptech.glide.d_2.a(new ContextThemeWrapper(activity, R.style.AppTheme_Alert), null, l1_2.m0);
                break;

        }

    }
}
