/*
 * Acts as both the toolbar menu listener and the list item click listener for
 * RewardProfileFragment. Clicking an item opens a redeem confirmation dialog for that BuyItem. The
 * action_info menu entry opens the intro dialog, with RewardAdShowAction as its callback.
 */
package com.code.app.view.main.reward;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.code.app.view.main.reward.model.BuyItem;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import app.ui.binding.RewardBuyItemBinding;
import v4.DownloadCounter;
import v4.OnItemClickListener;
import w0.BindingUtil;

public final class RewardMenuListener implements Toolbar.OnMenuItemClickListener, OnItemClickListener {
    public final RewardProfileFragment fragment;

    public RewardMenuListener(RewardProfileFragment rewardProfileFragment) {
        this.fragment = rewardProfileFragment;
    }

    @Override
    public final void onItemClick(DownloadCounter counter, View view, int position) {
        int INITIAL_STATE = RewardProfileFragment.INITIAL_STATE;
        RewardProfileFragment rewardProfileFragment = this.fragment;
        rewardProfileFragment.getClass();
        Object item = counter.getItem(position);

        // Items in the list that are not BuyItem instances are ignored.
        BuyItem buyItem = item instanceof BuyItem ? (BuyItem) item : null;
        if (buyItem != null) {
            FragmentActivity activity = rewardProfileFragment.getActivity();

            // getActivity returns null once the fragment is detached; in that case no dialog is
            // opened.
            if (activity != null) {
                RewardBuyItemBinding confirmationBinding = (RewardBuyItemBinding) BindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_redeem_confirmation, BindingUtil.defaultComponent);
                com.bumptech.glide.d_2.a(activity, R.style.AppTheme_Alert, new RedeemConfirmDialog(confirmationBinding, rewardProfileFragment, buyItem));

                // Binding variable 2 receives the current Reward and variable 1 the chosen
                // BuyItem. executePendingBindings then applies them right away instead of waiting
                // for the next frame.
                confirmationBinding.setVariable(2, ((RewardManager)rewardProfileFragment.getRewardAdManager().get()).getReward());
                confirmationBinding.setVariable(1, buyItem);
                confirmationBinding.executePendingBindings();
            }
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int INITIAL_STATE = RewardProfileFragment.INITIAL_STATE;
        RewardProfileFragment rewardProfileFragment = this.fragment;

        rewardProfileFragment.getClass();
        if (menuItem.getItemId() == R.id.action_info) {
            FragmentActivity activity = rewardProfileFragment.getActivity();
            if (activity != null) {
                ((RewardManager)rewardProfileFragment.getRewardAdManager().get()).showIntroDialog(activity, new RewardAdShowAction(rewardProfileFragment, activity));
            }
        }
        // Returns true for every menu item, including ones other than action_info, so every menu
        // click counts as handled.
        return true;
    }
}
