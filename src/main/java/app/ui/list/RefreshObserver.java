/*
 * Handles a refresh Boolean from the list view model. True puts the adapter's paging into a
 * refreshing state, and false turns on load-more for the recycler view.
 */
package app.ui.list;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import checks.Preconditions;

import paging.PagingState;

public final class RefreshObserver
        implements Observer {
    public final BaseDownloadAdapter adapter;
    public final BaseListViewModel viewModel;
    public final RecyclerView recyclerView;

    public RefreshObserver(BaseDownloadAdapter adapter, BaseListViewModel viewModel, RecyclerView recyclerView) {
        this.adapter = adapter;
        this.viewModel = viewModel;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object object) {
        Boolean refreshing = (Boolean) object;
        BaseDownloadAdapter adapter = this.adapter;
        Preconditions.checkParameterNotNull(adapter, "this$0");
        BaseListViewModel viewModel = this.viewModel;
        Preconditions.checkParameterNotNull(viewModel, "$viewModel");
        RecyclerView recyclerView = this.recyclerView;
        Preconditions.checkParameterNotNull(recyclerView, "$recyclerView");
        Preconditions.checkNotNull(refreshing);
        // On true, nothing happens unless the adapter has pages. Then both loading flags are
        // cleared, pagingState is marked refreshing, and only the current page row, at the
        // getCurrentPage position with count 1, is redrawn.
        if (refreshing) {
            boolean bl = refreshing;
            if (adapter.getPageCount() != 0) {
                adapter.isLoading = false;
                adapter.hasMorePages = false;
                PagingState pagingState = adapter.pagingState;
                pagingState.refreshing = bl;
                if (bl) {
                    int position = adapter.getCurrentPage();
                    adapter.notifier.notifyItemRangeChanged(position, 1);
                } else {
                    pagingState.status = 4;
                    adapter.loadPage(adapter.getCurrentPage());
                }
            }
        } else {
            // Id 2 is the only ActionCallback id whose onLoadMoreRequested calls viewModel.fetch;
            // any other id does nothing.
            adapter.enableLoadMore(new ActionCallback(viewModel, 2), recyclerView);
        }
    }
}
