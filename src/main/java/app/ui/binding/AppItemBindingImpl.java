package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.code.domain.app.model.App;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bindingutils.BindingUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AppItemBindingImpl extends AppItemBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public AppItemBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Six slots: 0 to 4 are the tagged views and viewIdMap puts btnCTA in slot 5.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private AppItemBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ensureBindingComponentIsNotNull(BindingUtils.class);
        this.iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.descriptionView.setTag(null);
        this.socialContextView.setTag(null);
        this.nameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.btnCTA, 5);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so an app set during the pass triggers
        // another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        App app = this.mApp;
        String name;
        String imageUrl;
        String socialContext;
        String description;
        // A null app gives a null image url and clears all three texts.
        if ((dirtyFlags & 3L) != 0L && app != null) {
            name = app.getName();
            imageUrl = app.getImageUrl();
            socialContext = app.getSocialContext();
            description = app.getDescription();
        } else {
            name = null;
            imageUrl = null;
            socialContext = null;
            description = null;
        }
        if ((3L & dirtyFlags) != 0L) {
            ImageView view = this.iconView;
            try {
                com.bumptech.glide.Glide.with(view).load(imageUrl).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).apply(new com.bumptech.glide.request.RequestOptions().centerCrop()).into(view);
            } catch (Throwable e) {
                // A failed icon load is only reported; the rest of the item still binds
                com.google.gson.a_2.l();
            }
            TextViewBindingAdapter.setText(this.descriptionView, description);
            TextViewBindingAdapter.setText(this.socialContextView, socialContext);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit, so the first pass loads the icon and all texts.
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
        // Every id is treated as the app, so a value that is not an App fails the cast.
        this.mApp = (App) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
