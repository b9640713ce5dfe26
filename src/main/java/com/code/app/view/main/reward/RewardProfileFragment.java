/*
 * Shows the reward profile screen. createView inflates fragment_reward_profile into layoutBinding.
 * initViews subscribes to the manager's rewardStatus. initListeners binds the current Reward and
 * reloads the view model. initViewModel wires the toolbar back and menu actions, the reward list,
 * and the redeem button. rewardAdManager must be injected before any of these run, otherwise
 * getRewardAdManager throws.
 */
package com.code.app.view.main.reward;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.j0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ClickHandler;

import com.code.app.view.base.BaseDataBindingFragment;
import com.code.app.view.main.listinput.ListInputAdapter;
import com.google.android.gms.internal.ads.qb_2;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import lazyinject.LazyProvider;
import ge.Preconditions;
import viewcontract.RefreshViewHolder;
import app.ui.binding.RewardDialogBinding;
import util.LazyValue;
import w0.BindingUtil;
import androidx.databinding.ViewDataBinding;

public final class RewardProfileFragment extends BaseDataBindingFragment<RewardDialogBinding> {

    public static final int INITIAL_STATE = 0;
    /**
     * Public and not set anywhere in this class; getRewardAdManager throws while it is still null.
     */
    public LazyProvider rewardAdManager;
    public RewardDialogBinding layoutBinding;
    /**
     * The view model is held as a LazyValue built from RewardProfileViewModelInitializer.
     * initListeners and the list adapter both get it through getValue.
     */
    public final LazyValue viewModel = qb_2.u(new RewardProfileViewModelInitializer(this));

    @Override
    public final View createView() {
        LayoutInflater layoutInflater = getLayoutInflater();
        RewardDialogBinding inflatedBinding = (RewardDialogBinding) BindingUtil.inflate(layoutInflater, R.layout.fragment_reward_profile, BindingUtil.defaultComponent);

        Preconditions.checkNotNullValue(inflatedBinding, "inflate(...)");
        this.layoutBinding = inflatedBinding;
        View root = inflatedBinding.getRoot();
        Preconditions.checkNotNullValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void initViews() {
        // Registers RewardRefreshCallback, wrapped in ObserverCallback, on the manager's
        // rewardStatus, and passes this fragment along with it.
        j0_2 status = ((RewardManager) getRewardAdManager().get()).rewardStatus;
        status.d(this, new ObserverCallback(new RewardRefreshCallback(this)));
    }

    @Override
    public final void initListeners() {
        // Binds the Reward before reloading the list, so the header data is in place before the
        // list fills.
        updateBinding();
        ((RewardProfileViewModel) viewModel.getValue()).reload();
    }

    @Override
    public final void initViewModel() {
        RewardDialogBinding rewardDialogBinding = layoutBinding;

        if (rewardDialogBinding == null) {
            Preconditions.throwUninitialized("layoutBinding");
            throw null;
        }

        Toolbar toolBar = rewardDialogBinding.toolbar;
        Preconditions.checkNotNullValue(toolBar, "toolbar");
        toolBar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // ClickHandler tag 2 handles the back arrow, and tag 6 is used for the redeem button
        // further down.
        toolBar.setNavigationOnClickListener(new ClickHandler(this, 2));

        // layoutBinding is read again and null-checked before each use; any null ends in the
        // throwUninitialized call at the bottom.
        rewardDialogBinding = layoutBinding;
        if (rewardDialogBinding != null) {
            rewardDialogBinding.toolbar.setOnMenuItemClickListener(new RewardMenuListener(this));

            rewardDialogBinding = layoutBinding;
            if (rewardDialogBinding != null) {
                RecyclerView listView = rewardDialogBinding.rewardList;
                Preconditions.checkNotNullValue(listView, "listView");

                ListInputAdapter listInputAdapter = new ListInputAdapter(listView, (RewardProfileViewModel) viewModel.getValue(), this);
                RefreshViewHolder refreshViewHolder = listInputAdapter.refreshView;

                if (refreshViewHolder != null) {
                    // refreshViewHolder can be null; when it exists, pull-to-refresh is turned
                    // off. Load-more is disabled as well, which matches the empty fetch in
                    // RewardProfileViewModel.
                    refreshViewHolder.setAllowRefresh(false);
                }

                listInputAdapter.setLoadMoreEnabled(false);
                // Item clicks get a separate RewardMenuListener instance from the one attached to
                // the toolbar.
                listInputAdapter.clickListener = new RewardMenuListener(this);

                rewardDialogBinding = layoutBinding;
                if (rewardDialogBinding != null) {
                    rewardDialogBinding.redeemButton.setOnClickListener(new ClickHandler(this, 6));
                    return;
                }
            }
        }
        Preconditions.throwUninitialized("layoutBinding");
        throw null;
    }

    /**
     * Works on the binding field inherited from BaseDataBindingFragment, not on layoutBinding. It
     * puts the cached Reward into variable 1, then applies it immediately. If that field is null,
     * it throws.
     */
    public final void updateBinding() {
        ViewDataBinding current = this.binding;

        if (current != null) {
            ((RewardDialogBinding) current).setVariable(1, ((RewardManager) getRewardAdManager().get()).getReward());
            current = this.binding;

            if (current != null) {
                ((RewardDialogBinding) current).executePendingBindings();
                return;
            }
        }
        Preconditions.throwUninitialized("binding");
        throw null;
    }

    public final LazyProvider getRewardAdManager() {
        LazyProvider manager = this.rewardAdManager;

        if (manager != null) {
            return manager;
        }
        Preconditions.throwUninitialized("rewardAdManager");
        throw null;
    }
}
