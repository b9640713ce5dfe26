// Stand-in for the Stfalcon viewer's page view holder: one page of the gallery (bound to its item, told when attached and when it is the page on screen), with its zoomable image.
package gallery;

import android.view.View;

public abstract class GalleryItem extends galleryitem.GalleryItem {
  public final View itemView;

  public GalleryItem(View itemView) {
    this.itemView = itemView;
  }

  public abstract void bind(int position, Object item);

  /** The app's name for the page's detach hook: called when the page leaves the pager (a video page releases its player). */
  public void onAttach() {}

  /** Called with true when the page becomes the one on screen, false when it stops being it. */
  public void setActive(boolean active) {}

  /** Called when the page leaves the gallery. */
  public void unbind() {}
}
