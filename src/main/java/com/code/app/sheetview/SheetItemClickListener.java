/*
 * Dialog button listener that runs the optional no-argument callback stored as the second element
 * of a Pair. The first element and the clicked button index are never read, and every mode takes
 * the same path.
 */
package com.code.app.sheetview;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import kotlin.Pair;

public final class SheetItemClickListener implements DialogInterface.OnClickListener {
   public final int mode;
   public final Pair callbackHolder;

   public SheetItemClickListener(Pair callbackHolder, int mode) {
      this.mode = mode;
      this.callbackHolder = callbackHolder;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int mode = this.mode;
      Pair callbackHolder = this.callbackHolder;
      switch (mode) {
         case 0:
         case 1:
         default:
            int defaultFlags = SheetView.DEFAULT_FLAGS;
            // The cast throws if the second element is not a Function0. A null second element just
            // skips the call.
            Function0 callback = (Function0) callbackHolder.getSecond();
            if (callback != null) {
               callback.invoke();
            }

            return;
      }
   }
}
