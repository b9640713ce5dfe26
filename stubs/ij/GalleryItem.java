// Stand-in for a shrunk image viewer library (zoomable item) internal that app/util3/MiscUtils.kt uses.
package ij;

public class GalleryItem extends gallery.GalleryItem {
    public GalleryItem(zoom.ImageZoomer zoomer) {
        super(zoomer);
    }

    @Override
    public void bind(int position, Object item) {
    }
}
