package app.ui.list;

import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * A paged list screen's state. reset carries a whole new list, data one more page, message an
 * error to show; loading, loadMoreCompleted and loadMoreEnd drive the refresh and load-more rows.
 */
public abstract class BaseListViewModel extends ViewModel {
    private final ListLiveData<Boolean> loading = new ListLiveData<>();
    private final ListLiveData<Boolean> loadMoreCompleted = new ListLiveData<>();
    private final ListLiveData<Boolean> loadMoreEnd = new ListLiveData<>();
    private final ListLiveData<List> reset = new ListLiveData<>();
    private final ListLiveData<List> data = new ListLiveData<>();
    private final ListLiveData<String> message = new ListLiveData<>();

    /** Loads the next page. */
    public abstract void fetch();

    /** Loads the list again from its first page. */
    public abstract void reload();

    public final ListLiveData<Boolean> getLoading() {
        return loading;
    }

    public final ListLiveData<Boolean> getLoadMoreCompleted() {
        return loadMoreCompleted;
    }

    public final ListLiveData<Boolean> getLoadMoreEnd() {
        return loadMoreEnd;
    }

    public final ListLiveData<List> getReset() {
        return reset;
    }

    public final ListLiveData<List> getData() {
        return data;
    }

    public final ListLiveData<String> getMessage() {
        return message;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
