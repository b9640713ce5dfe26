// Stand-in for the Stfalcon viewer's page holder under the name SheetKeyListener reads (gallery.GalleryItem extends it): the page's position and zoomable image.
package galleryitem;

import zoom.ImageZoomer;

public abstract class GalleryItem {
  /** The page this holder shows. */
  public int position = -1;
  /** The page's zoomable image (set by the gallery). */
  public ImageZoomer zoomer;
}
