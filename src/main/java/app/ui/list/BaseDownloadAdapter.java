package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.code.app.view.binding.DefaultDataBindingComponent;
import com.quatera.lib.view.AdViewState;

import java.util.ArrayList;
import java.util.List;

import adapter.MultiTypeAdapter;
import paging.PagingState;
import v4.OnItemChildClickListener;
import v4.OnItemClickListener;
import v4.OnItemLongClickListener;
import viewcontract.EmptyViewHolder;
import viewcontract.RefreshViewHolder;
import widgets.SnackbarAnchor;

/**
 * A paged list bound to a BaseListViewModel: rows come from the view model's reset (whole list)
 * and data (one more page) events, a load-more row at the end asks the view model for the next
 * page, the refresh control reloads, and errors go to the snackbar anchor.
 */
public abstract class BaseDownloadAdapter extends RecyclerView.Adapter<BaseItemViewHolder> implements v4.DownloadCounter {
    public static final int TYPE_LOAD_MORE = -1;

    public final RecyclerView recyclerView;
    public final int layoutRes;
    public final BaseListViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;
    public RefreshViewHolder refreshViewHolder;
    public EmptyViewHolder emptyViewHolder;
    public SnackbarAnchor snackbarAnchor;

    public final List items = new ArrayList();
    /** The rows under the name the add-link file list uses (the same list). */
    public final List data = items;
    /** False keeps pull-to-refresh off after each load (setRefreshable). */
    public boolean refreshable = true;
    /** Where row changes are announced: this adapter. */
    public final RecyclerView.Adapter notifier = this;
    public final PagingState pagingState = new PagingState();
    public boolean isLoading;
    public boolean hasMorePages = true;
    public int scrollPosition;
    public ActionCallback loadMoreListener;

    public MultiTypeAdapter itemAdapter;
    public AdViewState adViewState;
    public boolean adsVisible;

    public OnItemClickListener clickListener;
    public OnItemChildClickListener childClickListener;
    public OnItemLongClickListener longClickListener;

    public BaseDownloadAdapter(RecyclerView recyclerView, int layoutRes, BaseListViewModel viewModel, LifecycleOwner lifecycleOwner,
            RefreshViewHolder refreshViewHolder, EmptyViewHolder emptyViewHolder, SnackbarAnchor snackbarAnchor) {
        this.recyclerView = recyclerView;
        this.layoutRes = layoutRes;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.refreshViewHolder = refreshViewHolder;
        this.emptyViewHolder = emptyViewHolder;
        this.snackbarAnchor = snackbarAnchor;

        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setAdapter(this);

        if (refreshViewHolder != null) {
            refreshViewHolder.setRefreshListener(viewModel::reload);
        }
        if (viewModel != null && lifecycleOwner != null) {
            viewModel.getData().observe(lifecycleOwner, new DownloadObserver(this, viewModel, 0));
            viewModel.getReset().observe(lifecycleOwner, new DownloadObserver(this, viewModel, 1));
            viewModel.getMessage().observe(lifecycleOwner, new DownloadObserver(this, viewModel, 2));
            viewModel.getLoading().observe(lifecycleOwner, new ListUpdateObserver(this, 0));
            viewModel.getLoadMoreCompleted().observe(lifecycleOwner, new ListUpdateObserver(this, 1));
            viewModel.getLoadMoreEnd().observe(lifecycleOwner, new RefreshObserver(this, viewModel, recyclerView));
            enableLoadMore(new ActionCallback(viewModel, 2), recyclerView);
        }
    }

    /** Binds one row; subclasses add their own state on top of bindItem. */
    public abstract void bindViewHolder(v4.ItemHolder holder, Object item);

    /** Binds one row's item (the add-link file list's name; it overrides this). */
    public void bindHolder(v4.ItemHolder holder, Object item) {
        if (holder instanceof BaseItemViewHolder) bindItem((BaseItemViewHolder) holder, item);
    }

    /** Sets the row's item on its data binding, if the row has one. */
    public void bindItem(BaseItemViewHolder holder, Object item) {
        ViewDataBinding binding = holder.binding;
        if (binding != null) {
            binding.setVariable(0, item);
            binding.executePendingBindings();
        }
    }

    public BaseItemViewHolder createViewHolder(View view) {
        return createItemViewHolder(view);
    }

    public BaseItemViewHolder createItemViewHolder(View view) {
        BaseItemViewHolder holder = new BaseItemViewHolder(view);
        holder.adapter = this;
        return holder;
    }

    /** The item type of a row: the adapter's layout unless a subclass picks another. */
    public int getItemType(Object item) {
        return layoutRes;
    }

    @Override
    public final Object getItem(int position) {
        if (position < 0 || position >= items.size()) return null;
        return items.get(position);
    }

    /** Rows without the load-more row. */
    @Override
    public final int getCount() {
        return items.size();
    }

    /** The rows themselves (items), as the add-link dialog's submit reads them. */
    public List getItems() {
        return items;
    }

    /** getItem under the add-link file list's name. */
    public final Object getItemAt(int position) {
        return getItem(position);
    }

    /** Turns pull-to-refresh on or off, now and after later loads. */
    public final void setRefreshable(boolean refreshable) {
        this.refreshable = refreshable;
        if (refreshViewHolder != null) refreshViewHolder.setAllowRefresh(refreshable);
    }

    /**
     * Rows were added or removed outside the view model (delta of them): the empty view follows
     * whether any row is left.
     */
    public void onDataSizeChanged(int delta) {
        if (emptyViewHolder instanceof View) {
            ((View) emptyViewHolder).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** Same as getCount. */
    public final int size() {
        return items.size();
    }

    /** 1 while the load-more row is shown, else 0. */
    public final int getPageCount() {
        if (loadMoreListener == null || items.isEmpty()) return 0;
        if (!hasMorePages && pagingState.refreshing) return 0;
        return 1;
    }

    /** Position of the load-more row. */
    public final int getCurrentPage() {
        return items.size();
    }

    /** notifyItemChanged(position) under the fragment's name. */
    public final void e(int position) {
        notifyItemChanged(position);
    }

    /** notifyDataSetChanged() under the fragment's name. */
    public final void d() {
        notifyDataSetChanged();
    }

    public final void loadPage(int position) {
        notifyItemChanged(position);
    }

    public final void enableLoadMore(ActionCallback listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        isLoading = false;
        hasMorePages = true;
        pagingState.status = PagingState.STATUS_DEFAULT;
        pagingState.refreshing = false;
        notifyDataSetChanged();
    }

    public final void onItemsAppended(int count) {
        if (count > 0 && emptyViewHolder instanceof View) {
            ((View) emptyViewHolder).setVisibility(View.GONE);
        }
    }

    public final void onLoadFinished() {
        if (refreshViewHolder != null) {
            refreshViewHolder.setRefreshing(false);
            refreshViewHolder.setAllowRefresh(refreshable);
        }
        if (emptyViewHolder instanceof View) {
            ((View) emptyViewHolder).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public final void restorePosition(int position) {
        if (position > 0 && position < getItemCount()) {
            recyclerView.scrollToPosition(position);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size() + getPageCount();
    }

    @Override
    public final int getItemViewType(int position) {
        if (position >= items.size()) return TYPE_LOAD_MORE;
        return getItemType(items.get(position));
    }

    @Override
    public final BaseItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_MORE) {
            ProgressBar progress = new ProgressBar(parent.getContext());
            progress.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            BaseItemViewHolder holder = new BaseItemViewHolder(progress);
            holder.adapter = this;
            return holder;
        }
        int layout = viewType;
        if (itemAdapter != null && itemAdapter.getLayoutId(viewType) != 0) layout = itemAdapter.getLayoutId(viewType);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false, new DefaultDataBindingComponent());
        View view = binding != null ? binding.getRoot() : inflater.inflate(layout, parent, false);
        BaseItemViewHolder holder = createViewHolder(view);
        holder.binding = binding;
        if (binding != null && lifecycleOwner != null) binding.setLifecycleOwner(lifecycleOwner);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (clickListener != null && position != RecyclerView.NO_POSITION) clickListener.onItemClick(this, v, position);
        });
        view.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            return longClickListener != null && position != RecyclerView.NO_POSITION
                    && longClickListener.onItemLongClick(this, v, position);
        });
        return holder;
    }

    @Override
    public final void onBindViewHolder(BaseItemViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_LOAD_MORE) {
            View view = holder.itemView;
            view.setVisibility(pagingState.status == PagingState.STATUS_END ? View.GONE : View.VISIBLE);
            // Reaching the load-more row asks for the next page once.
            if (!isLoading && hasMorePages && pagingState.status == PagingState.STATUS_DEFAULT && loadMoreListener != null) {
                isLoading = true;
                pagingState.status = PagingState.STATUS_LOADING;
                recyclerView.post(loadMoreListener::onLoadMoreRequested);
            }
            return;
        }
        bindViewHolder(holder, items.get(position));
    }
}
