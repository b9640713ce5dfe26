// Stand-in for the Stfalcon viewer's StfalconImageViewer: the viewer built from a config, shown through its dialog.
package gallery;

import android.content.Context;
import android.util.Log;

import viewer.ImageViewerConfig;

public final class ImageViewerHolder extends viewer.ImageViewerHandle {
  public ImageViewerHolder(Context context, ImageViewerConfig config) {
    super(context, config);
  }

  /** Shows the viewer; an empty image list shows nothing. */
  public void show(boolean animate) {
    if (config.images.isEmpty()) {
      Log.w("StfalconImageViewer", "Images list cannot be empty! Viewer ignored.");
      return;
    }
    dialog.d = animate;
    dialog.show();
  }

  public void dismiss() {
    dialog.dismiss();
  }

  public int currentPosition() {
    return dialog.c.getCurrentPosition();
  }
}
