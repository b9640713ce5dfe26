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

import bindingutils.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DownloadItemCompactBindingImpl extends DownloadItemCompactBinding {
    public long dirtyFlags;
    public final ImageView thumbnailOverlay;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public DownloadItemCompactBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Sixteen slots: 0 to 5 are the tagged views and viewIdMap fills 6 to 15.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIdMap));
    }

    private DownloadItemCompactBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (DownloadItemView) bindings[1], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ensureBindingComponentIsNotNull(BindingUtils.class);
        this.itemView.setTag(null);
        this.thumbnailView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.thumbnailOverlay = (ImageView) bindings[4];
        this.thumbnailOverlay.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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

    @Override
    public final void executeBindings() {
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
            if (downloadItem != null) {
                // With no item or no update, both flags stay false and every string stays null, so
                // the thumbnail and overlay are hidden.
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
            // Images and videos both show the thumbnail, but only videos get the overlay.
            showThumbnail = isImage || isVideo;
        }
        if ((dirtyFlags & 3L) != 0L) {
            DownloadItemView view = this.itemView;
            // A null item skips these view setters, so progress, speed, ETA and state keep their
            // previous values while the texts are cleared.
            if (downloadItem != null) {
                view.setSpeed(downloadItem);
                view.setETA(downloadItem);
                view.setProgress(downloadItem);
                view.setDownloadState(downloadItem);
            }
            BindingUtils.loadImage(this.thumbnailView, displayThumb);
            BindingUtils.setVisible(this.thumbnailView, showThumbnail);
            BindingUtils.setVisible(this.thumbnailOverlay, isVideo);
            TextViewBindingAdapter.setText(this.titleView, groupTitle);
            TextViewBindingAdapter.setText(this.subtitleView, downloadTitle);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit. Bit 1 marks a new downloadItem.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every id is treated as the download item.
        setDownloadItem((DownloadItem) obj);
        return true;
    }

    @Override // app.ui.binding.DownloadItemCompactBinding
    public final void setDownloadItem(DownloadItem downloadItem) {
        this.downloadItem = downloadItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
