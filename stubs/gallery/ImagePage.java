// Part of the Stfalcon viewer stand-in: the default page, just the zoomable image.
package gallery;

import zoom.ImageZoomer;

public final class ImagePage extends GalleryItem {
  public ImagePage(ImageZoomer zoomer) {
    super(zoomer);
    this.zoomer = zoomer;
  }

  @Override
  public void bind(int position, Object item) {
    this.position = position;
  }
}
