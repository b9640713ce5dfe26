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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RewardDialogBindingImpl extends RewardDialogBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public RewardDialogBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Nine slots: 0 is the root, 1 and 2 are the tagged text views, and viewIdMap fills 3 to
        // 8.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap));
    }

    private RewardDialogBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // These slot indices must match viewIdMap, for example 4 for toolbar, 7 for btnRedeem and
        // 8 for listView.
        super(bindingComponent, view, (MaterialButton) bindings[7], (RecyclerView) bindings[8], (Toolbar) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.adsFreeEndView.setTag(null);
        this.totalGemsView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.appBar, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.gemView, 5);
        viewIdMap.put(R.id.lottieGem, 6);
        viewIdMap.put(R.id.btnRedeem, 7);
        viewIdMap.put(R.id.listView, 8);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Reward reward = this.reward;
        String totalGems = null;
        String adsFreeEndTitle = null;
        // Mask 3 is the reward bit (1) plus the full-refresh bit (2). A null reward binds null
        // text to both views.
        if ((dirtyFlags & 3L) != 0L && reward != null) {
            totalGems = reward.getTotalGems(q.getContext());
            adsFreeEndTitle = reward.getAdsFreeEndTitle(q.getContext());
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.adsFreeEndView, adsFreeEndTitle);
            TextViewBindingAdapter.setText(this.totalGemsView, totalGems);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit, so the next pass rebinds both text views.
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
        // Every id is treated as reward, so a value that is not a Reward fails the cast.
        this.reward = (Reward) obj;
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
