/*
 * A layout container for an exit-confirmation sheet. Once inflated, it attaches a click handler to
 * its exit button. On each configuration change it posts a deferred task to run 30 ms later. It
 * keeps no state apart from its constant mode values.
 */
package com.code.app.sheetview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.ads.ClickHandler;

import com.videoreddit.redditdownloader.downloadredditvideo.R;

public final class BottomDialogExitConfirmation extends LinearLayout {
   public static final int DEFAULT_MODE = 0;
   /** DEFAULT_MODE under the name DispatchRunnable's first-commit case 21 reads. */
   public static final int defaultValue = DEFAULT_MODE;

   public BottomDialogExitConfirmation(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      // The superclass handles the change first. The follow-up task is posted with a 30 ms delay
      // instead of running inline, so it runs after this configuration pass returns.
      super.onConfigurationChanged(newConfig);
      (new Handler()).postDelayed(new androidx.activity.DispatchRunnable(this, 21), 30L);
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      // The inflated layout must contain btnExit, or findViewById returns null and this call
      // throws.
      findViewById(R.id.btnExit).setOnClickListener(new ClickHandler(this, 1));
   }
}
