/*
 * Binds a DownloadItem's current DownloadUpdate onto a compact card. Speed, ETA, progress and
 * state go to the DownloadItemView, while the thumbnail, video overlay, group title and download
 * title go to the child views. setDownloadItem, also reached through u0, stores the item and sets
 * dirty bit 1, and q0 resets the bits to 2. m0 swaps the bits out under the lock and rebinds all
 * of these when either bit is present. A missing item or update is treated as empty values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.code.app.downloader.model.DownloadUpdate;
import com.code.app.view.download.DownloadItem;
import com.code.app.view.download.DownloadItemView;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import databinding.BindingUtils;
import w0.b_2;
import w0.f_2;

public final class DownloadItemCompactBindingImpl extends DownloadItemCompactBinding {
    public long dirtyFlags;
    /**
     * Slot 4 of the layout. Its visibility follows isVideo alone.
     */
    public final ImageView thumbnailOverlay;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public DownloadItemCompactBindingImpl(View view, b_2 bindingComponent) {
        // The 16 slots split this way: the constructor casts indexes 0 to 5, and viewIdMap places
        // the other ten views at 6 to 15.
        this(view, bindingComponent, f_2.s0(bindingComponent, view, 16, null, viewIdMap));
    }

    private DownloadItemCompactBindingImpl(View view, b_2 bindingComponent, Object[] bindings) {
        // Slot 1 is the item view, slot 3 the thumbnail, slot 5 the title and slot 2 the subtitle.
        super(bindingComponent, view, (DownloadItemView) bindings[1], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        l0();
        this.itemView.setTag(null);
        this.thumbnailView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.thumbnailOverlay = (ImageView) bindings[4];
        this.thumbnailOverlay.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        q0();
    }

    static {
        viewIdMap.put(R.id.tvExtra, 6);
        viewIdMap.put(R.id.tvDownloaded, 7);
        viewIdMap.put(R.id.progressBar, 8);
        viewIdMap.put(R.id.tvPercent, 9);
        viewIdMap.put(R.id.tvSpeed, 10);
        viewIdMap.put(R.id.tvETA, 11);
        viewIdMap.put(R.id.ibDelete, 12);
        viewIdMap.put(R.id.ibRepost, 13);
        viewIdMap.put(R.id.ibDownload, 14);
        viewIdMap.put(R.id.ibInfo, 15);
    }

    @Override // w0.f_2
    public final void m0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DownloadItem downloadItem = this.downloadItem;
        boolean showThumbnail = false;
        String displayThumb = null;
        String groupTitle = null;
        String downloadTitle = null;
        boolean isImage = false;
        boolean isVideo = false;
        if ((dirtyFlags & 3L) != 0L) {
            DownloadUpdate downloadUpdate;
            // A null item or a null update leaves every value at its default. The thumbnail and
            // overlay then get false, and the two texts get null.
            if (downloadItem != null) {
                downloadUpdate = downloadItem.update;
            } else {
                downloadUpdate = null;
            }
            if (downloadUpdate != null) {
                isImage = downloadUpdate.isImage();
                displayThumb = downloadUpdate.getDisplayThumb();
                groupTitle = downloadUpdate.getDownloadGroupTitle();
                downloadTitle = downloadUpdate.getDownloadTitle();
                isVideo = downloadUpdate.isVideo();
            }
            dirtyFlags |= isImage ? 8L : 4L;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // An image gives true, a video gives true and also turns on the overlay below, and
            // anything else gives false for the thumbnail.
            showThumbnail = isImage || isVideo;
        }
        if ((dirtyFlags & 3L) != 0L) {
            DownloadItemView view = this.itemView;
            // The four DownloadItemView setters are not called for a null item, while the child
            // views below are re-bound in every case.
            if (downloadItem != null) {
                view.setSpeed(downloadItem);
                view.setETA(downloadItem);
                view.setProgress(downloadItem);
                view.setDownloadState(downloadItem);
            }
            // displayThumb is null when there is no update, and it is passed even when
            // showThumbnail is false.
            BindingUtils.loadImage(this.thumbnailView, displayThumb);
            BindingUtils.setVisible(this.thumbnailView, showThumbnail);
            BindingUtils.setVisible(this.thumbnailOverlay, isVideo);
            za.f_2.w(this.titleView, groupTitle);
            za.f_2.w(this.subtitleView, downloadTitle);
        }
    }

    @Override // w0.f_2
    public final void q0() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Setting the bits instead of or-ing them drops a pending bit 1, but bit 2 alone still
        // passes every (flags & 3) check in m0.
        t0();
    }

    @Override // w0.f_2
    public final boolean p0() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override // w0.f_2
    public final boolean u0(int i, Object obj) {
        // The variable id is ignored, so every call goes through setDownloadItem.
        setDownloadItem((DownloadItem) obj);
        return true;
    }

    @Override // app.ui.binding.DownloadItemCompactBinding
    public final void setDownloadItem(DownloadItem downloadItem) {
        this.downloadItem = downloadItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        w();
        t0();
    }
}
