// Stand-in for a shrunk image viewer library (item factory) internal that app/util3/MiscUtils.kt uses.
package ij;

public interface GalleryItemFactory {
    gallery.GalleryItem create(zoom.ImageZoomer zoomer);
}
