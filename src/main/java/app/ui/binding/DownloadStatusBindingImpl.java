/*
 * Fills a download details panel from a DownloadItem's DownloadUpdate: a thumbnail, caption, file
 * name, metadata, formatted size and a URL line. The caption, file, size and URL texts carry a
 * localized label prefix. u0 stores the item and sets dirty bit 1, and q0 resets the bits to 2. m0
 * clears the bits under the lock and rebinds when either one is set. Extra local bits 4/8 and
 * 0x10/0x20 carry two decisions from the first block to the later thumbnail and URL lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.code.app.downloader.model.DownloadUpdate;
import com.code.app.utils.FileUtils;
import com.code.app.view.download.DownloadItem;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import databinding.BindingUtils;
import w0.b_2;
import w0.f_2;

public final class DownloadStatusBindingImpl extends DownloadStatusBinding {
    public long dirtyFlags;

    public DownloadStatusBindingImpl(View view, b_2 bindingComponent) {
        // Seven slots, 0 to 6, are all cast in the constructor, so no view id map is passed here.
        this(view, bindingComponent, f_2.s0(bindingComponent, view, 7, null, null));
    }

    private DownloadStatusBindingImpl(View view, b_2 bindingComponent, Object[] bindings) {
        // Slot 6 is the thumbnail, 1 the caption, 3 the file name, 5 the metadata, 4 the size and
        // 2 the URL.
        super(bindingComponent, view, (ImageView) bindings[6], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        l0();
        this.thumbnailView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.captionView.setTag(null);
        this.fileNameView.setTag(null);
        this.metadataView.setTag(null);
        this.sizeView.setTag(null);
        this.urlView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override // w0.f_2
    public final void m0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DownloadItem downloadItem = this.downloadItem;
        DownloadUpdate downloadUpdate = null;
        String url = null;
        boolean isImage = false;
        boolean hasOriginalUrl = false;
        String displayThumb = null;
        String metadata = null;
        String captionText = null;
        String fileText = null;
        String sizeText = null;
        boolean hasCaption = false;
        boolean hasMetadata = false;
        boolean hasSize = false;
        boolean hasFile = false;
        // Without an item or an update, every has flag and isImage stay false, but the labelled
        // texts are still built, with null in place of each value.
        if ((dirtyFlags & 3L) != 0L) {
            if (downloadItem != null) {
                downloadUpdate = downloadItem.update;
            } else {
                downloadUpdate = null;
            }
            String groupTitle = null;
            String downloadFile = null;
            long totalSize = 0L;
            if (downloadUpdate != null) {
                url = downloadUpdate.getDownloadOriginalUrl();
                isImage = downloadUpdate.isImage();
                displayThumb = downloadUpdate.getDisplayThumb();
                groupTitle = downloadUpdate.getDownloadGroupTitle();
                metadata = downloadUpdate.getMetadata();
                totalSize = downloadUpdate.getTotalSize();
                downloadFile = downloadUpdate.getDownloadFile();
            }
            dirtyFlags |= isImage ? 0x20L : 0x10L;
            hasOriginalUrl = url != null;
            hasCaption = groupTitle != null;
            // This text is built even when groupTitle is null. hasCaption is the value passed to
            // BindingUtils.setVisible for the caption view.
            captionText = captionView.getResources().getString(R.string.label_caption) + ": " + groupTitle;
            hasMetadata = metadata != null;
            // A totalSize of 0 or less makes hasSize false. formatFileSize is still called with
            // that value.
            hasSize = totalSize > 0L;
            String formattedSize = FileUtils.formatFileSize(totalSize);
            hasFile = downloadFile != null;
            fileText = fileNameView.getResources().getString(R.string.label_file) + ": " + downloadFile;
            // For example, a non-null original URL sets bit 8 and url keeps that value. A null one
            // sets bit 4, so the download URL is fetched above and replaces it below.
            dirtyFlags |= hasOriginalUrl ? 8L : 4L;
            sizeText = sizeView.getResources().getString(R.string.label_file_size) + ": " + formattedSize;
        }
        // Bit 0x10: not an image, so the video flag decides whether the thumbnail shows
        boolean showThumbnail = (dirtyFlags & 0x10L) != 0L && downloadUpdate != null ? downloadUpdate.isVideo() : false;
        // Bit 4: no original url, the download url is shown instead
        String downloadUrl = (dirtyFlags & 4L) != 0L && downloadUpdate != null ? downloadUpdate.getDownloadUrl() : null;
        // This is set from the label plus url, or null when neither bit 1 nor bit 2 was set.
        String urlText;
        // An image always shows the thumbnail. For a non-image, showThumbnail already holds
        // isVideo from the bit 0x10 lookup.
        if ((dirtyFlags & 3L) != 0L) {
            if (!hasOriginalUrl) {
                url = downloadUrl;
            }
            if (isImage) {
                showThumbnail = true;
            }
            urlText = urlView.getResources().getString(R.string.label_url) + ": " + url;
        } else {
            urlText = null;
            // These defaults are never written to views, because the binding block below is
            // guarded by the same check.
            showThumbnail = false;
        }
        if ((dirtyFlags & 3L) != 0L) {
            BindingUtils.loadImage(this.thumbnailView, displayThumb);
            BindingUtils.setVisible(this.thumbnailView, showThumbnail);
            za.f_2.w(this.captionView, captionText);
            BindingUtils.setVisible(this.captionView, hasCaption);
            za.f_2.w(this.fileNameView, fileText);
            BindingUtils.setVisible(this.fileNameView, hasFile);
            za.f_2.w(this.metadataView, metadata);
            BindingUtils.setVisible(this.metadataView, hasMetadata);
            za.f_2.w(this.sizeView, sizeText);
            BindingUtils.setVisible(this.sizeView, hasSize);
            // The URL line has no visibility flag. It is written even when both URLs are null.
            za.f_2.w(this.urlView, urlText);
        }
    }

    @Override // w0.f_2
    public final void q0() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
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
        // Any variable id stores obj as the item. A wrong type fails the cast before the flag is
        // set.
        this.downloadItem = (DownloadItem) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        w();
        t0();
        return true;
    }
}
