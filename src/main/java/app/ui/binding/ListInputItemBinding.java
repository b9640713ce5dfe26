/*
 * Binds a ListInputItem to a card row. Its title goes to the title text, and its icon, when
 * present, is loaded with Glide into the right-hand image, which is hidden otherwise. The action
 * button mapped by id is kept as the left view but receives nothing here. Views are written only
 * when the dirty mask shows a new item or a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.code.app.view.main.listinput.ListInputItem;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import adapters.BindingAdapters;
import databinding.BindingBase;
import databinding.BindingComponent;

public final class ListInputItemBinding extends CardBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        // Maps ibAction by id into slot 3 of the four slots that mapBindings returns. Slots 0 to 2
        // hold the root, the icon and the title.
        sViewsWithIds.put(R.id.ibAction, 3);
    }

    public ListInputItemBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, BindingBase.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ListInputItemBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        // Uses the image-view overload of CardBaseBinding: slot 3 becomes leftView, slot 1
        // rightView and slot 2 titleView.
        super(bindingComponent, view,
                (ImageButton) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2]
        );
        super.initBinding();
        ((ImageView) rightView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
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
        String title = null;
        final ListInputItem listInputItem = (ListInputItem) this.data;
        Integer icon = null;
        boolean b = false;
        long l = mDirtyFlags & 0x3L;
        if (l != 0L) {
            if (listInputItem != null) {
                title = listInputItem.title;
                icon = listInputItem.icon;
            }
            // b is true only when an item exists and has an icon. A null item leaves both title
            // and icon null, so the icon view is hidden and the title is set from null.
            if (icon != null) {
                b = true;
            }
        }
        if (l != 0L) {
            mBindingComponent.getDataBindingUtils().setVisible((ImageView) rightView, b);
            mBindingComponent.getDataBindingUtils();
            ImageView iconView = (ImageView) rightView;
            try {
                // Glide is still called with a null icon when the view is hidden. Any throw is
                // swallowed by the catch, so the title line below still runs.
                com.bumptech.glide.Glide.with(iconView).load(icon).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).apply(new com.bumptech.glide.request.RequestOptions()).into(iconView);
            } catch (Throwable e) {
                // Image loading errors must not break the binding.
                com.google.gson.a_2.l();
            }
            BindingAdapters.setText(titleView, title);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariableInternal(final int variableId, final Object data) {
        this.data = (ListInputItem) data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        markDirty();
        requestRebind();
        return true;
    }
}
