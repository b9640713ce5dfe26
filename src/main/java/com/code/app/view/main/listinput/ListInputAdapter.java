/*
 * One adapter class serves four list screens: each constructor hands its screen's row layout and
 * view model to BaseDownloadAdapter and records viewType, which later picks the holder setup and
 * the row type. Only on the input list (viewType 0) does each row get an ibAction button, whose
 * click goes through childClickListener to removeInput; removeInput edits items and hands the
 * remaining list to onItemsChanged. addInput appends rows. setLoadMoreEnabled and its two aliases
 * switch refresh and load-more. Shorter constructors pass null for some of the refresh holder,
 * empty view and snackbar anchor.
 */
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

import common.Preconditions;

import app.ui.list.BaseDownloadAdapter;
import app.ui.list.BaseItemViewHolder;

import com.code.app.view.more.MoreItem;

import widget.RefreshViewHolder;
import widget.SnackbarAnchor;

public final class ListInputAdapter extends BaseDownloadAdapter {
    // Tells which screen built this adapter: 0 input list, 1 redeem, 2 more menu, 3 app list
    public int viewType;
    /** Told the whole list after an entry is removed. */
    public kotlin.jvm.functions.Function1 onItemsChanged;
    /** The pull-to-refresh holder given to the constructor (the same as refreshViewHolder). */
    public viewcontract.RefreshViewHolder refreshView;
    /** The rows (the same list as items). */
    public final java.util.List data = items;

    public ListInputAdapter(RecyclerView recyclerView, ListInputViewModel listInputViewModel, SettingsActivity.SettingsFragment settingsFragment, EmptyMessageView emptyMessageView) {
        // Delegates to the six-argument input-list constructor with no refresh holder or snackbar
        // anchor; that constructor already sets viewType 0.
        this(recyclerView, listInputViewModel, settingsFragment, null, emptyMessageView, null);
        this.viewType = 0;
    }

    public ListInputAdapter(RecyclerView recyclerView, RewardProfileViewModel rewardProfileViewModel, LifecycleOwner lifecycleOwner, RefreshViewHolder refreshViewHolder, EmptyMessageView emptyMessageView, SnackbarAnchor snackbarAnchor) {
        // Redeem rows use list_item_redeem; holder setup takes the default branches below because
        // viewType is 1.
        super(recyclerView, R.layout.list_item_redeem, rewardProfileViewModel, lifecycleOwner, refreshViewHolder, emptyMessageView, snackbarAnchor);
        this.refreshView = refreshViewHolder;
        this.viewType = 1;
        Preconditions.checkNotNullParameter(rewardProfileViewModel, "viewModel");
        Preconditions.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
    }

    public ListInputAdapter(RecyclerView recyclerView, MoreMenuViewModel moreMenuViewModel, LifecycleOwner lifecycleOwner, RefreshViewHolder refreshViewHolder, EmptyMessageView emptyMessageView, SnackbarAnchor snackbarAnchor) {
        super(recyclerView, R.layout.list_item_more, moreMenuViewModel, lifecycleOwner, refreshViewHolder, emptyMessageView, snackbarAnchor);
        this.refreshView = refreshViewHolder;
        this.viewType = 2;
        Preconditions.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
    }

    public ListInputAdapter(RecyclerView recyclerView, MoreAppListViewModel moreAppListViewModel, BaseActivity baseActivity, RefreshViewHolder refreshViewHolder, EmptyMessageView emptyMessageView, SnackbarAnchor snackbarAnchor) {
        super(recyclerView, R.layout.list_item_app, moreAppListViewModel, baseActivity, refreshViewHolder, emptyMessageView, snackbarAnchor);
        this.refreshView = refreshViewHolder;
        this.viewType = 3;
    }

    public ListInputAdapter(RecyclerView recyclerView, ListInputViewModel listInputViewModel, SettingsActivity.SettingsFragment settingsFragment, RefreshViewHolder refreshViewHolder, EmptyMessageView emptyMessageView, SnackbarAnchor snackbarAnchor) {
        super(recyclerView, R.layout.list_item_input_list_item, listInputViewModel, settingsFragment, refreshViewHolder, emptyMessageView, snackbarAnchor);
        this.refreshView = refreshViewHolder;
        this.viewType = 0;
    }

    @Override
    public final BaseItemViewHolder createViewHolder(View view) {
        // Both holder factories end in createItemHolder, so the input-list setup below applies
        // whichever one the base class calls.
        return onCreateItemHolder(view);
    }

    @Override
    public final BaseItemViewHolder createItemViewHolder(View view) {
        return createItemHolder(view);
    }

    public final BaseItemViewHolder onCreateItemHolder(View view) {
        switch (this.viewType) {
            case 0:
                return createItemHolder(view);
            default:
                return createItemHolder(view);
        }
    }

    public final BaseItemViewHolder createItemHolder(View view) {
        switch (this.viewType) {
            case 0:
                // The base holder is built first, then ibAction is registered so that its clicks
                // reach childClickListener.
                BaseItemViewHolder baseItemViewHolder = super.createItemViewHolder(view);
                baseItemViewHolder.addClickableView(R.id.ibAction);
                // The listener is installed only once and shared by all rows, and an existing one
                // is kept. It works from the position it is given at click time rather than one
                // captured when binding.
                if (childClickListener == null) {
                    // ibAction removes its row.
                    childClickListener = (adapter, v, position) -> removeInput(position);
                }
                return baseItemViewHolder;
            default:
                return super.createItemViewHolder(view);
        }
    }

    @Override
    public final void bindViewHolder(v4.ItemHolder holder, Object item) {
        // The cast holds because every factory above returns a BaseItemViewHolder.
        bindItem((BaseItemViewHolder) holder, item);
    }

    /**
     * More-menu rows pick their layout by kind (0 a plain row, 1 the apps row) through itemAdapter;
     * the other screens use their one row layout.
     */
    @Override
    public final int getItemType(Object item) {
        // Any other item, a null itemAdapter or another screen falls back to the base type, e.g. a
        // MoreItem on the app list (viewType 3) gets the default.
        if (this.viewType == 2 && item instanceof MoreItem && itemAdapter != null) {
            return ((MoreItem) item).kind.ordinal();
        }
        return super.getItemType(item);
    }

    /**
     * Appends one entry to the input list.
     */
    public final void addInput(String text) {
        // The new row goes at the end, so its index is size minus one: with two rows, the new one
        // lands at index 2.
        items.add(new ListInputItem(text));
        notifyItemInserted(items.size() - 1);
        // onItemsChanged is not called here, unlike in removeInput, so persisting an added entry
        // is left to the caller.
        onItemsAppended(1);
    }

    /**
     * Removes the entry at position and reports the remaining list.
     */
    public final void removeInput(int position) {
        // Out-of-range positions, such as -1 or one equal to the size, are ignored, so a click on
        // a row that is already gone does nothing.
        if (position < 0 || position >= items.size()) {
            return;
        }
        // The entry leaves items before notifyItemRemoved, so the RecyclerView sees the shorter
        // list; onLoadFinished then runs on the updated list.
        items.remove(position);
        notifyItemRemoved(position);
        onLoadFinished();
        // onItemsChanged may be unset; when set, it receives items itself, the same list the
        // adapter keeps drawing from.
        if (onItemsChanged != null) {
            onItemsChanged.invoke(items);
        }
    }


    /** Rows are not selectable here; false turns off load-more as well. */
    public final void setSelectable(boolean selectable) {
        setLoadMoreEnabled(selectable);
    }

    /** Same as setLoadMoreEnabled. */
    public final void setEnabledState(boolean enabled) {
        setLoadMoreEnabled(enabled);
    }

    /**
     * Turns the pull-to-refresh and load-more rows on or off.
     */
    public final void setLoadMoreEnabled(boolean enabled) {
        // refreshViewHolder is null for adapters built by the shorter constructors.
        if (refreshViewHolder != null) {
            refreshViewHolder.setAllowRefresh(enabled);
        }
        // Disabling drops loadMoreListener and redraws every row. Enabling only re-allows refresh
        // and brings no listener back, so one must be set again.
        if (!enabled) {
            loadMoreListener = null;
            notifyDataSetChanged();
        }
    }

    public ListInputAdapter(RecyclerView recyclerView, MoreMenuViewModel moreMenuViewModel, LifecycleOwner lifecycleOwner) {
        // Builds a more-menu adapter with no refresh holder, empty view or snackbar anchor.
        this(recyclerView, moreMenuViewModel, lifecycleOwner, null, (EmptyMessageView) null, (SnackbarAnchor) null);
        this.viewType = 2;
    }

    public ListInputAdapter(RecyclerView recyclerView, RewardProfileViewModel rewardProfileViewModel, LifecycleOwner lifecycleOwner) {
        this(recyclerView, rewardProfileViewModel, lifecycleOwner, null, (EmptyMessageView) null, (SnackbarAnchor) null);
        this.viewType = 1;
    }

    public ListInputAdapter(RecyclerView recyclerView, MoreAppListViewModel moreAppListViewModel, BaseActivity baseActivity) {
        this(recyclerView, moreAppListViewModel, baseActivity, null, (EmptyMessageView) null, (SnackbarAnchor) null);
        this.viewType = 3;
    }
}
