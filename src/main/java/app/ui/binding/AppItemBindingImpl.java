/*
 * Binds an App's name, image URL, social context and description onto a list item's views, using a
 * dirty-bit long guarded by the instance lock. Setting the App through u0 marks bit 1, and q0
 * resets the bits to 2. m0 takes a snapshot of the bits, clears them, and pushes new values only
 * when bit 1 or bit 2 was set. The icon is loaded with Glide using a cross-fade and a center crop.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.code.app.utils.SharedServices;
import com.code.domain.app.model.App;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import w0.b_2;
import w0.f_2;

public final class AppItemBindingImpl extends AppItemBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public AppItemBindingImpl(View view, b_2 bindingComponent) {
        // The count of 6 covers slots 0 through 5: the constructor casts slots 0 to 4, and
        // viewIdMap maps R.id.btnCTA to slot 5.
        this(view, bindingComponent, f_2.s0(bindingComponent, view, 6, null, viewIdMap));
    }

    private AppItemBindingImpl(View view, b_2 bindingComponent, Object[] bindings) {
        // The slot order differs from the superclass parameters: slot 3 holds the description,
        // slot 4 the social context and slot 2 the name.
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        // q0 at the end of this constructor overwrites this, so only bit 2 is left pending.
        this.dirtyFlags = -1L;
        l0();
        this.iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.descriptionView.setTag(null);
        this.socialContextView.setTag(null);
        this.nameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        q0();
    }

    static {
        viewIdMap.put(R.id.btnCTA, 5);
    }

    @Override // w0.f_2
    public final void m0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        App app = this.mApp;
        String name;
        String imageUrl;
        String socialContext;
        String description;
        // With a null App all four values stay null, and the views are then bound with nulls
        // instead of keeping older data. After u0 the bits are 1, and 1 & 3 = 1, so the values are
        // read.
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
                // This runs even when imageUrl is null, and any throwable from the chain is
                // caught, so the three text views below are still written.
                com.bumptech.glide.Glide.with(view).load(imageUrl).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).apply(new com.bumptech.glide.request.RequestOptions().centerCrop()).into(view);
            } catch (Throwable e) {
                // A failed icon load is only reported; the rest of the item still binds
                com.google.gson.a_2.l();
            }
            za.f_2.w(this.descriptionView, description);
            za.f_2.w(this.socialContextView, socialContext);
            za.f_2.w(this.nameView, name);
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
            // Reports pending work while any dirty bit remains, which is until m0 has swapped them
            // out.
            return this.dirtyFlags != 0L;
        }
    }

    @Override // w0.f_2
    public final boolean u0(int i, Object obj) {
        // The variable id i is ignored, so obj is stored as the App for any id. A non-App obj
        // fails the cast before any flag changes.
        this.mApp = (App) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        w();
        t0();
        return true;
    }
}
