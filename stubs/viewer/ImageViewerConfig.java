// Stand-in for the Stfalcon viewer's BuilderData: the images, how to load and hold them, and the viewer's options.
package viewer;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.stfalcon.imageviewer.listeners.OnDismissListener;
import com.stfalcon.imageviewer.listeners.OnImageChangeListener;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

import gallery.ViewHolderFactory;

public final class ImageViewerConfig {
  public final List images;
  public final ImageLoader imageLoader;
  public final ViewHolderFactory holderFactory;
  public int backgroundColor = Color.BLACK;
  public int startPosition;
  public OnImageChangeListener imageChangeListener;
  public OnDismissListener dismissListener;
  public View overlayView;
  public boolean hideStatusBar = true;
  public boolean zoomingAllowed = true;
  public ImageView transitionView;

  /** imageLoader may be null (Glide loads each image); holderFactory may be null (plain image pages). */
  public ImageViewerConfig(List images, ImageLoader imageLoader, ViewHolderFactory holderFactory) {
    this.images = images;
    this.imageLoader = imageLoader;
    this.holderFactory = holderFactory;
  }
}
