// Stand-in for the Stfalcon viewer's StfalconImageViewer under the name DownloadListClickListener holds it by (gallery.ImageViewerHolder extends it): the viewer's context, config and dialog.
package viewer;

import android.content.Context;

import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;

public abstract class ImageViewerHandle {
  public final Context context;
  public final ImageViewerConfig config;
  public final ImageViewerDialog dialog;

  protected ImageViewerHandle(Context context, ImageViewerConfig config) {
    this.context = context;
    this.config = config;
    this.dialog = new ImageViewerDialog(context, config);
  }
}
