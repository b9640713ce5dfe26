/*
 * Runs an optional callback with the clicked view, then marks the SheetView as dismissed by the
 * user and dismisses its dialog if there is one. The dismissedByUser flag set here is the value
 * SheetDismissListener later passes to the sheet's dismiss listener.
 */
package com.code.app.sheetview;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.functions.Function1;

public final class SheetButtonClickListener implements View.OnClickListener {
   public final int mode;
   public final Function1 callback;
   public final SheetView sheetView;

   public SheetButtonClickListener(Function1 callback, SheetView sheetView, int mode) {
      this.mode = mode;
      this.callback = callback;
      this.sheetView = sheetView;
   }

   @Override
   public final void onClick(View it) {
      int mode = this.mode;
      Function1 callback = this.callback;
      SheetView sheetView = this.sheetView;
      // Modes 0 and 1 skip a null callback. Any other mode invokes it without a check, so a null
      // callback there throws.
      switch (mode) {
         case 0:
         case 1: {
            int defaultFlags = SheetView.DEFAULT_FLAGS;
            if (callback != null) {
               callback.invoke(it);
            }

            // The flag is set before dismiss() so the dismiss listener sees true when the dialog
            // reports the dismissal.
            sheetView.dismissedByUser = true;
            AppCompatDialog dialog = sheetView.dialog;
            if (dialog != null) {
               dialog.dismiss();
            }

            return;
         }
         default: {
            int defaultFlags = SheetView.DEFAULT_FLAGS;
            callback.invoke(it);
            sheetView.dismissedByUser = true;
            AppCompatDialog dialog = sheetView.dialog;
            if (dialog != null) {
               dialog.dismiss();
            }

            return;
         }
      }
   }
}
