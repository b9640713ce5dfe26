// Stand-in for the Stfalcon viewer's ImageViewerDialog under the short name DownloadListFragment uses (ImageViewerDialog extends it): a full-screen dialog holding the viewer; back zooms out, then closes.
package com.stfalcon.imageviewer.viewer.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.stfalcon.imageviewer.viewer.view.ImageViewerView;

import viewer.ImageViewerConfig;

public class d_2 {
  /** The dialog. */
  public final AlertDialog b;
  /** The viewer view. */
  public final ImageViewerView c;
  /** Whether opening animates from the transition view (set before show). */
  public boolean d;
  private final ImageViewerConfig config;

  public d_2(Context context, ImageViewerConfig config) {
    this.config = config;
    this.c = new ImageViewerView(context);
    c.setUp(config);
    this.b = new AlertDialog.Builder(context).setView(c).setOnKeyListener((dialog, keyCode, event) -> {
      if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
        if (c.e()) {
          c.k0.resetScale(c.getCurrentPosition());
        } else {
          c.d();
        }
        return true;
      }
      return false;
    }).create();
    b.setOnShowListener(dialog -> {
      if (config.hideStatusBar && b.getWindow() != null) {
        b.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      }
    });
    b.setOnDismissListener(dialog -> {
      if (config.dismissListener != null) {
        config.dismissListener.onDismiss();
      }
    });
    c.onClose = b::dismiss;
  }

  public ImageViewerView getViewerView() {
    return c;
  }

  public void show() {
    b.show();
  }

  public void dismiss() {
    c.d();
  }
}
