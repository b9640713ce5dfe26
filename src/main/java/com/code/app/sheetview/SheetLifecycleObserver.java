/*
 * Ties a BottomSheetDialog to its host's lifecycle. When the observed owner stops, the observer
 * removes itself from the context's lifecycle and dismisses the dialog. Every other lifecycle
 * callback is empty.
 */
package com.code.app.sheetview;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import bottomsheet.BottomSheetDialog;

public final class SheetLifecycleObserver implements DefaultLifecycleObserver {
   public final Context context;
   public final BottomSheetDialog dialog;

   public SheetLifecycleObserver(Context context, BottomSheetDialog dialog) {
      this.context = context;
      this.dialog = dialog;
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
      // Removal happens only when the context is an AppCompatActivity. Any other context skips it,
      // but the dialog is still dismissed below.
      Context context = this.context;
      ComponentActivity activity;
      if (context instanceof AppCompatActivity) {
         activity = (AppCompatActivity) context;
      } else {
         activity = null;
      }

      if (activity != null) {
         Lifecycle lifecycle = activity.getLifecycle();
         if (lifecycle != null) {
            // Once removed, this instance gets no further stop events from that lifecycle, so it
            // dismisses the dialog on the first stop only.
            lifecycle.removeObserver(this);
         }
      }

      // This runs even when removal was skipped, so every stop the observer receives dismisses the
      // dialog.
      this.dialog.dismiss();
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
   }
}
