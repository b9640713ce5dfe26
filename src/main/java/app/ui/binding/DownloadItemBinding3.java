/*
 * Binds a download row that wraps one included content layout: the DownloadItem stored on this
 * binding is forwarded to the included DownloadItemBinding, which updates the views. Invalidation,
 * pending checks and execution each cascade into that child, so both refresh together.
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

public final class DownloadItemBinding3 extends DownloadItemHolderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Bit 0 marks a new downloadItem and bit 1 a full invalidation. The starting -1 is replaced by
     * 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final DownloadItemBinding contentBinding;

    static {
        // There are three slots: 0 is the root container, 1 is one more mapped view, and 2 is the
        // included content binding, whose layout sits inside the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] { "inc_download_item_content" }, new int[] { 2 }, new int[] { R.layout.inc_download_item_content });
    }

    public DownloadItemBinding3(View view, final BindingComponent bindingComponent) {
        this(view, bindingComponent, BindingBase.mapBindings(bindingComponent, view, 3, DownloadItemBinding3.sIncludes, null));
    }

    private DownloadItemBinding3(View view, BindingComponent bindingComponent, Object[] array) {
        super(view, bindingComponent);
        final Object o = array[1];
        if (o != null) {
            r3_2.e((View)o);
        }
        final DownloadItemViewContainer downloadItemViewContainer = (DownloadItemViewContainer)array[0];
        downloadItemViewContainer.setTag((Object)null);
        this.contentBinding = (DownloadItemBinding)array[2];
        final DownloadItemBinding contentBinding = this.contentBinding;
        if (contentBinding != null) {
            contentBinding.containingBinding = this;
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
        // Mask 0x3 catches either bit, so a new item (flags 1) or an invalidation (flags 2) pushes
        // downloadItem to the child, even when it is null.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.contentBinding.setDownloadItem(downloadItem);
        }
        // This runs on every pass, even with clean flags, so pending changes inside the child are
        // flushed too.
        this.contentBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.contentBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariableInternal(int n, final Object o) {
        // variableId is ignored, so any variable set on this binding replaces downloadItem. A
        // value that is neither a DownloadItem nor null throws ClassCastException.
        this.downloadItem = (DownloadItem)o;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.markDirty();
        this.requestRebind();
        return true;
    }
}
