/*
 * Reports a sheet's dismissal to the SheetView's dismissListener, passing the dialog and whether a
 * user action caused it, and then clears that listener. Both switch branches do the same work, so
 * mode does not change behaviour.
 */
package com.code.app.sheetview;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;

public final class SheetDismissListener implements DialogInterface.OnDismissListener {
   public final int mode;
   public final SheetView sheetView;

   public SheetDismissListener(SheetView sheetView, int mode) {
      this.mode = mode;
      this.sheetView = sheetView;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      int mode = this.mode;
      SheetView sheetView = this.sheetView;
      switch (mode) {
         case 0: {
            int defaultFlags = SheetView.DEFAULT_FLAGS;
            Function2 listener = sheetView.dismissListener;
            if (listener != null) {
               listener.invoke(dialog, sheetView.dismissedByUser);
            }

            // Clearing the field means each assigned listener fires at most once, even if the
            // dialog is dismissed again.
            sheetView.dismissListener = null;
            break;
         }
         default: {
            int defaultFlags = SheetView.DEFAULT_FLAGS;
            Function2 listener = sheetView.dismissListener;
            if (listener != null) {
               listener.invoke(dialog, sheetView.dismissedByUser);
            }

            sheetView.dismissListener = null;
            break;
         }
      }

   }
}
