// Stand-in for the Stfalcon viewer's ImageViewerDialog (the dialog itself is its base d_2).
package com.stfalcon.imageviewer.viewer.dialog;

import android.content.Context;

import viewer.ImageViewerConfig;

public final class ImageViewerDialog<T> extends d_2 {
  public ImageViewerDialog(Context context, ImageViewerConfig config) {
    super(context, config);
  }
}
