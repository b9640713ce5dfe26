/*
 * Reacts to configuration changes by posting a deferred task for the SheetView on the main looper,
 * 30 ms later. Low-memory notifications are ignored.
 */
package com.code.app.sheetview;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

public final class SheetConfigListener implements ComponentCallbacks {
   public final SheetView sheetView;

   public SheetConfigListener(SheetView sheetView) {
      this.sheetView = sheetView;
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      int defaultFlags = SheetView.DEFAULT_FLAGS;
      // Because the main looper is named explicitly, the task runs on the UI thread whichever
      // thread delivers the callback.
      SheetView sheetView = this.sheetView;
      (new Handler(Looper.getMainLooper())).postDelayed(new androidx.activity.DispatchRunnable(sheetView, 22), 30L);
   }

   @Override
   public final void onLowMemory() {
   }
}
