// Stand-in for the Stfalcon viewer's page factory: builds the holder of a page around its zoomable image.
package gallery;

import zoom.ImageZoomer;

public interface ViewHolderFactory {
  GalleryItem createViewHolder(ImageZoomer container);
}
