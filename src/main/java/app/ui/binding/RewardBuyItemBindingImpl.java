/*
 * Shows a BuyItem's ads-free title, gem deduction and ads-free end text. Of these, only the end
 * text also depends on the current Reward. Variable id 1 stores the BuyItem and id 2 goes through
 * setReward, and each sets its own dirty bit; q0 resets the bits to 4. m0 recomputes only the
 * texts whose inputs changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.code.app.view.main.reward.model.BuyItem;
import com.code.app.view.main.reward.model.Reward;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import w0.b_2;
import w0.f_2;

public final class RewardBuyItemBindingImpl extends RewardBuyItemBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public RewardBuyItemBindingImpl(View view, b_2 bindingComponent) {
        // The seven slots are used this way: 0 to 3 are cast as the root and text views, and 4 to
        // 6 come from viewIdMap. Of those, only slot 4 is kept, as gemView.
        this(view, bindingComponent, f_2.s0(bindingComponent, view, 7, null, viewIdMap));
    }

    private RewardBuyItemBindingImpl(View view, b_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.adsFreeTitleView.setTag(null);
        this.adsFreeEndView.setTag(null);
        this.deductionGemsView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        q0();
    }

    static {
        viewIdMap.put(R.id.gemView, 4);
        viewIdMap.put(R.id.lottieGem, 5);
        viewIdMap.put(R.id.tvMessage, 6);
    }

    // Dirty bits: 1 = buyItem, 2 = reward, 4 = everything
    @Override // w0.f_2
    public final void m0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BuyItem buyItem = this.buyItem;
        Reward reward = this.reward;
        String additionalAdsFree = null;
        String deductionGems = null;
        String additionalAdsFreeEnd = null;
        if ((dirtyFlags & 7L) != 0L) {
            // For example, after only setReward the bits are 2. Since 2 & 5 is 0, the title and
            // deduction views are left alone, while 2 & 7 is non-zero, so the end text is
            // recomputed.
            if ((dirtyFlags & 5L) != 0L && buyItem != null) {
                additionalAdsFree = buyItem.getAdditionalAdsFree(q.getContext());
                deductionGems = buyItem.getDeductionGems(q.getContext());
            }
            // The reward is passed on as it is, so it may be null here.
            if (buyItem != null) {
                additionalAdsFreeEnd = buyItem.getAdditionalAdsFreeEnd(q.getContext(), reward);
            }
        }
        if ((5L & dirtyFlags) != 0L) {
            za.f_2.w(this.adsFreeTitleView, additionalAdsFree);
            za.f_2.w(this.deductionGemsView, deductionGems);
        }
        // With a null BuyItem this writes null to the end view.
        if ((dirtyFlags & 7L) != 0L) {
            za.f_2.w(this.adsFreeEndView, additionalAdsFreeEnd);
        }
    }

    @Override // w0.f_2
    public final void q0() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Bit 4 passes both the 5 and the 7 masks, so the next m0 rewrites all three texts.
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
        boolean handled = true;
        // Any id other than 1 or 2 returns false and changes nothing.
        if (1 == i) {
            this.buyItem = (BuyItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            w();
            t0();
        } else if (2 == i) {
            setReward((Reward) obj);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Also used by u0 for id 2. It marks bit 2, so m0 refreshes only the end text.
     */
    public final void setReward(Reward reward) {
        this.reward = reward;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        w();
        t0();
    }
}
