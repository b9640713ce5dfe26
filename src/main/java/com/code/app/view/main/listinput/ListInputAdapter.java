package com.code.app.view.main.listinput;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.code.app.view.base.BaseActivity;
import com.code.app.view.custom.EmptyMessageView;
import com.code.app.view.main.reward.RewardProfileViewModel;
import com.code.app.view.more.MoreMenuViewModel;
import com.code.app.view.more.apps.MoreAppListViewModel;
import com.code.app.view.more.settings.SettingsActivity;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import checks.Preconditions;

import app.ui.list.BaseDownloadAdapter;
import app.ui.list.BaseItemViewHolder;

import widget.RefreshViewHolder;
import widget.SnackbarAnchor;

/**
 * One adapter class serves four screens. Each constructor passes its own row layout to super and
 * sets viewType, which later picks the view holder behaviour.
 */
public final class ListInputAdapter extends BaseDownloadAdapter {
    // Tells which screen built this adapter: 0 input list, 1 redeem, 2 more menu, 3 app list
    public int viewType;

    public ListInputAdapter(RecyclerView recyclerView, ListInputViewModel listInputViewModel, SettingsActivity.SettingsFragment settingsFragment, EmptyMessageView emptyMessageView) {
        // This overload supplies no refresh holder and no snackbar anchor.
        this(recyclerView, listInputViewModel, settingsFragment, null, emptyMessageView, null);
        // Repeats the value the delegated constructor already set. The two must agree.
        this.viewType = 0;
    }

    public ListInputAdapter(RecyclerView recyclerView, RewardProfileViewModel rewardProfileViewModel, LifecycleOwner lifecycleOwner, RefreshViewHolder refreshViewHolder, EmptyMessageView emptyMessageView, SnackbarAnchor snackbarAnchor) {
        super(recyclerView, R.layout.list_item_redeem, rewardProfileViewModel, lifecycleOwner, refreshViewHolder, emptyMessageView, snackbarAnchor);
        this.viewType = 1;
        // These checks run after super has already received the arguments.
        Preconditions.checkNotNullParameter(rewardProfileViewModel, "viewModel");
        Preconditions.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
    }

    public ListInputAdapter(RecyclerView recyclerView, MoreMenuViewModel moreMenuViewModel, LifecycleOwner lifecycleOwner, RefreshViewHolder refreshViewHolder, EmptyMessageView emptyMessageView, SnackbarAnchor snackbarAnchor) {
        super(recyclerView, R.layout.list_item_more, moreMenuViewModel, lifecycleOwner, refreshViewHolder, emptyMessageView, snackbarAnchor);
        this.viewType = 2;
        Preconditions.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
    }

    public ListInputAdapter(RecyclerView recyclerView, MoreAppListViewModel moreAppListViewModel, BaseActivity baseActivity, RefreshViewHolder refreshViewHolder, EmptyMessageView emptyMessageView, SnackbarAnchor snackbarAnchor) {
        super(recyclerView, R.layout.list_item_app, moreAppListViewModel, baseActivity, refreshViewHolder, emptyMessageView, snackbarAnchor);
        this.viewType = 3;
    }

    public ListInputAdapter(RecyclerView recyclerView, ListInputViewModel listInputViewModel, SettingsActivity.SettingsFragment settingsFragment, RefreshViewHolder refreshViewHolder, EmptyMessageView emptyMessageView, SnackbarAnchor snackbarAnchor) {
        // The settings fragment serves as the lifecycle owner here.
        super(recyclerView, R.layout.list_item_input_list_item, listInputViewModel, settingsFragment, refreshViewHolder, emptyMessageView, snackbarAnchor);
        this.viewType = 0;
    }

    @Override
    public final BaseItemViewHolder onCreateItemHolder(View view) {
        // Both branches do the same thing. The real per-type difference is in createItemHolder.
        switch (this.viewType) {
            case 0:
                return createItemHolder(view);
            default:
                return createItemHolder(view);
        }
    }

    @Override
    public final BaseItemViewHolder createItemHolder(View view) {
        switch (this.viewType) {
            case 0:
                BaseItemViewHolder baseItemViewHolder = super.createItemHolder(view);
                // Only input-list rows register ibAction as a clickable view.
                baseItemViewHolder.addClickableView(R.id.ibAction);
                return baseItemViewHolder;
            default:
                return super.createItemHolder(view);
        }
    }

    public ListInputAdapter(RecyclerView recyclerView, MoreMenuViewModel moreMenuViewModel, LifecycleOwner lifecycleOwner) {
        this(recyclerView, moreMenuViewModel, lifecycleOwner, null, (EmptyMessageView) null, (SnackbarAnchor) null);
        // Set again after delegation. It must match what the delegated constructor assigned.
        this.viewType = 2;
    }

    public ListInputAdapter(RecyclerView recyclerView, RewardProfileViewModel rewardProfileViewModel, LifecycleOwner lifecycleOwner) {
        this(recyclerView, rewardProfileViewModel, lifecycleOwner, null, (EmptyMessageView) null, (SnackbarAnchor) null);
        // Set again after delegation. It must match what the delegated constructor assigned.
        this.viewType = 1;
    }

    public ListInputAdapter(RecyclerView recyclerView, MoreAppListViewModel moreAppListViewModel, BaseActivity baseActivity) {
        this(recyclerView, moreAppListViewModel, baseActivity, null, (EmptyMessageView) null, (SnackbarAnchor) null);
        // Set again after delegation. It must match what the delegated constructor assigned.
        this.viewType = 3;
    }
}
