package app.ui.list;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.code.app.view.custom.EmptyMessageView;
import com.code.app.view.custom.RefreshLayout;

import checks.Preconditions;

import widgets.ActivityHolder;
import viewcontract.EmptyViewHolder;
import viewcontract.RefreshViewHolder;
import widgets.SnackbarAnchor;

import com.google.android.material.snackbar.Snackbar;

import java.util.Collection;
import java.util.List;

/**
 * One Observer shared by three handlers, chosen by classId: 0 appends a page of items, 1 replaces
 * the whole list, and any other id treats the value as an error message.
 */
public final class DownloadObserver
        implements Observer {
    public final int classId;
    public final BaseDownloadAdapter adapter;
    public final BaseListViewModel viewModel;

    public DownloadObserver(BaseDownloadAdapter baseDownloadAdapter, BaseListViewModel baseListViewModel, int n) {
        this.classId = n;
        this.adapter = baseDownloadAdapter;
        this.viewModel = baseListViewModel;
    }

    @Override
    public final void onChanged(Object object) {
        BaseDownloadAdapter adapter = this.adapter;
        BaseListViewModel viewModel = this.viewModel;
        // Each case casts the value to its own type, so the id must match the LiveData being
        // observed or the cast throws ClassCastException.
        switch (this.classId) {
            case 0: {
                List dataList = (List) object;
                Preconditions.checkParameterNotNull(adapter, "this$0");
                Preconditions.checkParameterNotNull(viewModel, "$viewModel");
                Preconditions.checkNotNull(dataList);
                Collection collection = (Collection) dataList;
                // An empty page inserts and notifies nothing, but loading is still cleared below.
                if (!collection.isEmpty()) {
                    List items = adapter.items;
                    items.addAll(collection);
                    // The items are appended first, so start is the old size: 10 existing items
                    // plus 5 new ones gives start 10 and count 5.
                    int start = items.size() - collection.size();
                    int count = collection.size();
                    adapter.notifyItemRangeInserted(start, count);
                    adapter.onItemsAppended(collection.size());
                }
                // Loading ends and onLoadFinished runs on every path through this case, including
                // an empty page.
                viewModel.getLoading().setValue(Boolean.FALSE);
                adapter.onLoadFinished();
                return;
            }
            case 1: {
                List newItems = (List) object;
                Preconditions.checkParameterNotNull(adapter, "this$0");
                Preconditions.checkParameterNotNull(viewModel, "$viewModel");
                Collection collection = (Collection) newItems;
                List items = adapter.items;
                // When the incoming list is the adapter's own list, clearing it first would empty
                // the source before the copy, so the copy is skipped.
                if (collection != items) {
                    items.clear();
                    items.addAll(collection);
                }
                // The contents were replaced, so the whole list is notified; the saved scroll
                // position is restored only after the new data is in place.
                adapter.notifyDataChanged();
                adapter.restorePosition(adapter.scrollPosition);
                viewModel.getLoading().setValue(Boolean.FALSE);
                adapter.onLoadFinished();
                return;
            }
            default: {
                String message = (String) object;
                Preconditions.checkParameterNotNull(adapter, "this$0");
                Preconditions.checkParameterNotNull(viewModel, "$viewModel");
                // A null or empty message shows no snackbar, but the empty view is still hidden,
                // refreshing stops and loading is cleared.
                if (!TextUtils.isEmpty(message)) {
                    SnackbarAnchor anchor = adapter.snackbarAnchor;
                    // The message is stored on the holder, and the snackbar text is read back from
                    // there.
                    if (anchor != null) {
                        Preconditions.checkNotNull(message);
                        ((ActivityHolder) anchor).message = message;
                    }
                    if (anchor != null) {
                        ActivityHolder holder = (ActivityHolder) anchor;
                        String text = holder.message;
                        if (text != null) {
                            Activity activity = holder.activity;
                            if (activity != null) {
                                // The search starts at the activity's content view; with no
                                // activity or no content view, nothing is shown.
                                View view = activity.findViewById(android.R.id.content);
                                if (view != null) {
                                    // The OK action only dismisses the snackbar.
                                    Snackbar.make(view, text, Snackbar.LENGTH_LONG).setAction("OK", v -> { }).show();
                                }
                            }
                        }
                    }
                }
                // Whether or not a message was shown, the empty view is hidden and the refresh
                // indicator is stopped.
                EmptyViewHolder emptyViewHolder = adapter.emptyViewHolder;
                if (emptyViewHolder != null) {
                    ((EmptyMessageView) emptyViewHolder).setVisibility(8);
                }
                RefreshViewHolder refreshViewHolder = adapter.refreshViewHolder;
                if (refreshViewHolder != null) {
                    ((RefreshLayout) refreshViewHolder).setRefreshing(false);
                }
                viewModel.getLoading().setValue(Boolean.FALSE);
                return;
            }
        }
    }
}
