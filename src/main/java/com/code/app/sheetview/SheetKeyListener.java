/*
 * Key listener for three kinds of dialog, chosen by mode: mode 0 dismisses a BottomSheetDialog,
 * mode 1 dismisses a SheetView, and any other mode handles an ImageViewerDialog. Each branch
 * reacts only to the back key's release and consumes that event. Other keys return false, so the
 * dialog's default handling still runs. In the viewer branch, when viewer.e() is true the current
 * page is scaled back to its minimum; otherwise viewer.d() is called.
 */
package com.code.app.sheetview;

import zoom.ImageZoomer;
import zoom.ZoomTransformer;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;
import com.stfalcon.imageviewer.viewer.view.ImageViewerView;

import gallery.ImageGallery;

import gallery.GalleryItem;

import java.util.Iterator;

import bottomsheet.BottomSheetDialog;

public final class SheetKeyListener implements DialogInterface.OnKeyListener {
   public final int mode;
   public final Object target;

   /**
    * target is cast according to mode, so its type must match: BottomSheetDialog for 0, SheetView
    * for 1, ImageViewerDialog otherwise. A mismatch throws ClassCastException on the first key
    * event.
    */
   public SheetKeyListener(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      int mode = this.mode;
      Object target = this.target;
      switch (mode) {
         case 0: {
            BottomSheetDialog sheetDialog = (BottomSheetDialog) target;
            int defaultFlags = SheetView.DEFAULT_FLAGS;
            // Back key released
            if (keyCode == 4 && event.getAction() == 1) {
               sheetDialog.dismiss();
               return true;
            }

            return false;
         }
         case 1: {
            SheetView sheetView = (SheetView) target;
            int defaultFlags = SheetView.DEFAULT_FLAGS;
            // Only ACTION_UP is matched, so one back tap acts once instead of on both press and
            // release.
            if (keyCode == 4 && event.getAction() == 1) {
               sheetView.dismiss();
               return true;
            }

            return false;
         }
         default: {
            ImageViewerDialog viewerDialog = (ImageViewerDialog) target;
            // Unlike the sheet branches, a key-up flagged as cancelled is ignored here and left to
            // the dialog.
            if (keyCode == 4 && event.getAction() == 1 && !event.isCanceled()) {
               ImageViewerView viewer = viewerDialog.c;
               if (viewer.e()) {
                  // Zoomed in: reset the current page to its minimum scale
                  ImageGallery gallery = viewer.k0;
                  // Without a gallery no zoom is reset, but the key is still consumed below.
                  if (gallery != null) {
                     int position = viewer.getCurrentPosition$mediaviewer_release();
                     Iterator iterator = gallery.items.iterator();
                     Object found;
                     // Linear search for the first item whose position equals the viewer's current
                     // page; if none matches, found ends as null. Example: with items at positions
                     // 0, 1 and 2 and current page 1, the loop stops on the second item.
                     do {
                        if (!iterator.hasNext()) {
                           found = null;
                           break;
                        }
                        found = iterator.next();
                     } while (((GalleryItem) found).position != position);

                     GalleryItem item = (GalleryItem) found;
                     if (item != null) {
                        ImageZoomer zoomer = item.zoomer;
                        if (zoomer != null) {
                           float minimumScale = zoomer.getMinimumScale();
                           ZoomTransformer transformer = zoomer.transformer;
                           View imageView = transformer.imageView;
                           // Zooms about half of the view's right and bottom coordinates, using
                           // integer division. For example, right 1080 and bottom 1920 give the
                           // point (540, 960).
                           transformer.zoomTo(minimumScale, imageView.getRight() / 2, imageView.getBottom() / 2, true);
                        }
                     }
                  }
               } else {
                  viewer.d();
               }

               // The back event is consumed in both the zoomed and the unzoomed case.
               return true;
            }

            return false;
         }
      }
   }
}
