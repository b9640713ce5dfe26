/*
 * Binds a more-apps screen whose root holds a linear layout with one included list_item_more
 * layout; the MoreItem set here is handed to that child binding through setItem. A list view is
 * mapped by id but not kept. Invalidation, pending checks and execution all reach the child as
 * well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.code.app.view.more.MoreItem;
import com.code.app.view.more.apps.MoreAppView;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import androidx.databinding.ViewDataBinding;

import databinding.BindingBase;
import databinding.BindingComponent;

public final class MoreAppsBinding extends MoreBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewsWithIds;

    public long mDirtyFlags = -1L;
    public final MoreItemBaseBinding itemBinding;

    static {
        // There are four slots: 0 is the MoreAppView root, 1 the LinearLayout that hosts the
        // include, 2 the included binding, and 3 the list view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[]{"list_item_more"},
                new int[]{2},
                new int[]{R.layout.list_item_more});
        (viewsWithIds = new SparseIntArray()).put(R.id.listView, 3);
    }

    public MoreAppsBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, BindingBase.mapBindings(bindingComponent, view, 4, sIncludes, viewsWithIds));
    }

    private MoreAppsBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view);
        // The list view is only type-checked here, not kept.
        RecyclerView listView = (RecyclerView) bindings[3];
        ((MoreAppView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // When the child was mapped, it gets this binding as its container.
        itemBinding = (MoreItemBaseBinding) bindings[2];
        if (itemBinding != null) {
            itemBinding.containingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final MoreItem moreItem = this.moreItem;
        // Either bit triggers the push: 1 comes from setVariableInternal and 2 from invalidateAll.
        // A null moreItem is passed on as well.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.itemBinding.setItem(moreItem);
        }
        // This runs after the conditional push, so the child applies the new item at once, and it
        // also flushes child changes when this binding had none.
        this.itemBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child also counts, so a rebind check made on this binding sees
        // nested changes.
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.itemBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariableInternal(int n, final Object o) {
        this.moreItem = (MoreItem) o;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.markDirty();
        this.requestRebind();
        return true;
    }
}
