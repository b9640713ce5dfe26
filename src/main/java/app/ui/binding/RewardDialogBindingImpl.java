/*
 * Writes a Reward's total gems and ads-free end title, both formatted with a context, into the
 * dialog's two text views. u0 stores the Reward under any variable id and sets dirty bit 1, and q0
 * resets the bits to 2. m0 clears the bits under the lock and rewrites both views when either bit
 * is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.code.app.view.main.reward.model.Reward;
import com.google.android.material.button.MaterialButton;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import w0.b_2;
import w0.f_2;

public final class RewardDialogBindingImpl extends RewardDialogBinding {
    /**
     * The field starts with every bit set, and the constructor's q0 call narrows it to 2.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public RewardDialogBindingImpl(View view, b_2 bindingComponent) {
        // Nine slots: the constructor casts 0, 1, 2, 4, 7 and 8, and viewIdMap maps view ids to
        // slots 3 through 8.
        this(view, bindingComponent, f_2.s0(bindingComponent, view, 9, null, viewIdMap));
    }

    private RewardDialogBindingImpl(View view, b_2 bindingComponent, Object[] bindings) {
        // Slot 7 is the redeem button, 8 the list, 4 the toolbar, 2 the ads-free end text and 1
        // the gem total.
        super(bindingComponent, view, (MaterialButton) bindings[7], (RecyclerView) bindings[8], (Toolbar) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.adsFreeEndView.setTag(null);
        this.totalGemsView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        q0();
    }

    static {
        viewIdMap.put(R.id.appBar, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.gemView, 5);
        viewIdMap.put(R.id.lottieGem, 6);
        viewIdMap.put(R.id.btnRedeem, 7);
        viewIdMap.put(R.id.listView, 8);
    }

    @Override // w0.f_2
    public final void m0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Reward reward = this.reward;
        String totalGems = null;
        String adsFreeEndTitle = null;
        // A null Reward leaves both texts null, and the two views are still written with null.
        if ((dirtyFlags & 3L) != 0L && reward != null) {
            totalGems = reward.getTotalGems(q.getContext());
            adsFreeEndTitle = reward.getAdsFreeEndTitle(q.getContext());
        }
        if ((dirtyFlags & 3L) != 0L) {
            za.f_2.w(this.adsFreeEndView, adsFreeEndTitle);
            za.f_2.w(this.totalGemsView, totalGems);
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
        // A non-Reward obj fails this cast before the flag is set.
        this.reward = (Reward) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        w();
        t0();
        return true;
    }
}
