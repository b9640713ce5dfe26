/*
 * Keeps the image viewer's overlay title in step with the page: on each page change it shows the
 * title of the MediaItem at that position in images.
 */
package listeners;

import com.code.app.view.download.DownloadListFragment;
import com.stfalcon.imageviewer.listeners.OnImageChangeListener;

import java.util.List;

import app.player.MediaItem;
import widget.MediaItemOverlayBinding;

/**
 * Keeps the viewer's overlay in step with the page shown: mode 1 puts the current item's title in
 * the overlay.
 */
public final class MediaOverlayListener implements OnImageChangeListener {
    public final List images;
    public final MediaItemOverlayBinding overlayBinding;
    public final DownloadListFragment fragment;
    public final int mode;

    public MediaOverlayListener(List images, MediaItemOverlayBinding overlayBinding, DownloadListFragment fragment, int mode) {
        this.images = images;
        this.overlayBinding = overlayBinding;
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onImageChange(int position) {
        // An out-of-range position leaves the title as it was instead of throwing.
        if (position < 0 || position >= images.size()) return;
        // The raw list is cast per element, so an element that is not a MediaItem throws
        // ClassCastException.
        overlayBinding.tvTitle.setText(((MediaItem) images.get(position)).title);
    }
}
