/*
 * Binds a completed-download row by delegating to one included layout: the DownloadItem set on
 * this binding is handed to a DownloadItemCompactBinding child that does the view work. Dirty bits
 * gate the hand-off, and invalidation, pending checks and execution all reach into the child.
 */
package app.ui.binding;

import android.view.View;

import com.code.app.view.download.DownloadItem;
import com.code.app.view.download.DownloadItemViewContainer;
import com.google.android.gms.internal.measurement.r3_2;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import androidx.databinding.ViewDataBinding;

import databinding.BindingBase;
import databinding.BindingComponent;

public final class DownloadItemCompletedBinding extends DownloadItemHolderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Two bits are used: 1 when setVariableInternal stores an item and 2 when invalidateAll runs.
     * The initial -1 is overwritten with 2 during construction.
     */
    public long mDirtyFlags = -1;
    public final DownloadItemCompactBinding completedContentBinding;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include named inc_download_item_content_completed lives inside the root at slot 0,
        // and its binding is stored at slot 2 of three.
        sIncludes.setIncludes(0, new String[] { "inc_download_item_content_completed" }, new int[] { 2 }, new int[] { R.layout.inc_download_item_content_completed });
    }

    public DownloadItemCompletedBinding(View view, final BindingComponent bindingComponent) {
        this(view, bindingComponent, BindingBase.mapBindings(bindingComponent, view, 3, DownloadItemCompletedBinding.sIncludes, null));
    }

    private DownloadItemCompletedBinding(View view, BindingComponent bindingComponent, Object[] array) {
        super(view, bindingComponent);
        final Object o = array[1];
        if (o != null) {
            r3_2.e((View)o);
        }
        final DownloadItemViewContainer downloadItemViewContainer = (DownloadItemViewContainer)array[0];
        downloadItemViewContainer.setTag((Object)null);
        this.completedContentBinding = (DownloadItemCompactBinding)array[2];
        final DownloadItemCompactBinding completedContentBinding = this.completedContentBinding;
        // The child learns its container only when slot 2 was mapped.
        if (completedContentBinding != null) {
            completedContentBinding.containingBinding = this;
        }
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DownloadItem downloadItem = this.downloadItem;
        // For example, after construction the flags are 2, and 2 & 3 = 2, so the first pass hands
        // downloadItem to the child even if none was set yet.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.completedContentBinding.setDownloadItem(downloadItem);
        }
        this.completedContentBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Clean flags here are not enough, because the child's own pending work also counts.
        if (this.completedContentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated before this binding requests its rebind, so the next pass finds
        // both dirty.
        this.completedContentBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariableInternal(int n, final Object o) {
        this.downloadItem = (DownloadItem)o;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.markDirty();
        this.requestRebind();
        return true;
    }
}
