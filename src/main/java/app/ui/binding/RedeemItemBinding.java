/*
 * Binds a BuyItem to a redeem card: its title text and gem text, both computed with the root
 * view's context, go to the title and left text views. The tvRedeem view is mapped by id as the
 * right view and gets no value here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.code.app.view.main.reward.model.BuyItem;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import adapters.BindingAdapters;
import databinding.BindingBase;
import databinding.BindingComponent;

public final class RedeemItemBinding extends CardBaseBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.tvRedeem, 3);
    }

    public RedeemItemBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, BindingBase.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private RedeemItemBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        // Uses the text-view overload, so slot 1 becomes titleView, slot 2 leftView and slot 3
        // (tvRedeem) rightView. bindingComponent is passed as obj.
        super(bindingComponent, view,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]
        );
        ((CardView) bindings[0]).setTag(null);
        titleView.setTag(null);
        ((TextView) leftView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long n;
        synchronized (this) {
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String s = null;
        final BuyItem buyItem = (BuyItem) this.data;
        String gems = null;
        long n2 = n & 0x3L;
        // Both getters run only when the flags are dirty and an item is set. Otherwise s and gems
        // stay null, and both texts are set from null.
        if (n2 != 0L && buyItem != null) {
            gems = buyItem.getGems(this.root.getContext());
            s = buyItem.getTitleText(this.root.getContext());
        }
        if (n2 != 0x0L) {
            BindingAdapters.setText(this.titleView, s);
            BindingAdapters.setText((TextView) this.leftView, gems);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariableInternal(final int n, final Object data) {
        // The cast throws ClassCastException for any value that is neither a BuyItem nor null.
        // variableId is ignored, so every variable lands in data.
        this.data = (BuyItem) data;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.markDirty();
        this.requestRebind();
        return true;
    }
}
