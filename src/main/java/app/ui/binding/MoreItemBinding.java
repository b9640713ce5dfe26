/*
 * Fills a more-list row from a MoreItem: an icon resource, the detail, the summary, and a title
 * that falls back to a string resource. setVariableInternal and setItem share one path that stores
 * the item, sets bit 0 and requests a rebind. executeBindings then reads the item once and writes
 * every view in one pass.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.code.app.view.more.MoreItem;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import adapters.BindingAdapters;
import databinding.BindingBase;
import databinding.BindingComponent;

public final class MoreItemBinding extends MoreItemBaseBinding {

    public long mDirtyFlags = -1L;

    public MoreItemBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, BindingBase.mapBindings(bindingComponent, view, 5, null, null));
    }

    private MoreItemBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is the icon, 3 the title view, 4 the
        // subtitle view and 2 the value view, while slot 0 is the root layout.
        super(bindingComponent, view,
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]
        );
        super.initBinding();
        iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        valueView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = null;
        final MoreItem item = this.item;
        String key = null;
        String subtitle = null;
        int resource = 0;
        boolean b = false;
        long l = mDirtyFlags & 0x3L;
        if (l != 0L) {
            if (item != null) {
                key = item.detail;
                subtitle = item.summary;
                resource = item.iconRes;
                // The context is read only when an item exists. With a null item, resource stays 0
                // and all texts stay null.
                final Context context = this.root.getContext();
                title = item.title;
                // item.title takes precedence, and getString(titleRes) runs only when it is null.
                // In that case titleRes must be a valid string id, or getString throws.
                if (title == null) {
                    title = context.getString(item.titleRes);
                }
            }
            if (subtitle != null) {
                b = true;
            }
        }
        // The icon comes from iconRes and titleView gets the detail. subtitleView gets the summary
        // and is shown only when it is non-null, and valueView gets the resolved title.
        if (l != 0L) {
            mBindingComponent.getDataBindingUtils();
            iconView.setImageResource(resource);
            BindingAdapters.setText(titleView, key);
            BindingAdapters.setText(subtitleView, subtitle);
            mBindingComponent.getDataBindingUtils().setVisible(subtitleView, b);
            BindingAdapters.setText(valueView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariableInternal(final int variableId, final Object item) {
        setItem((MoreItem) item);
        return true;
    }

    @Override
    public final void setItem(MoreItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        markDirty();
        requestRebind();
    }
}
