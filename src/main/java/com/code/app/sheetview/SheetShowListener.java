/*
 * Once the sheet is shown, sets its behavior's state to 3 when the SheetView's measured height is
 * below half the display height. Taller sheets are left as they are.
 */
package com.code.app.sheetview;

import android.content.DialogInterface;
import android.view.View;

import bottomsheet.BottomSheetDialog;

public final class SheetShowListener implements DialogInterface.OnShowListener {
   public final SheetView sheetView;
   public final BottomSheetDialog dialog;

   public SheetShowListener(SheetView sheetView, BottomSheetDialog dialog) {
      this.sheetView = sheetView;
      this.dialog = dialog;
   }

   @Override
   public final void onShow(DialogInterface dialog) {
      int defaultFlags = SheetView.DEFAULT_FLAGS;
      View view = this.sheetView;
      BottomSheetDialog sheetDialog = this.dialog;
      // Display height in pixels; for example, 2000 means sheets measured under 1000 px take the
      // branch below.
      int screenHeight = view.getResources().getDisplayMetrics().heightPixels;
      // Expand sheets shorter than half the screen
      if (view.getMeasuredHeight() < screenHeight / 2) {
         // The behavior may not exist yet. ensureContainerAndBehavior is called first so setState
         // is never called on null.
         if (sheetDialog.behavior == null) {
            sheetDialog.ensureContainerAndBehavior();
         }

         sheetDialog.behavior.setState(3);
      }

   }
}
