package app.ui.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * A paged list screen's state. reset carries a whole new list, data one more page, message an
 * error to show; loading, loadMoreCompleted and loadMoreEnd drive the refresh and load-more rows.
 */
public abstract class BaseListViewModel extends ViewModel {
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadMoreCompleted = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadMoreEnd = new MutableLiveData<>();
    private final MutableLiveData<List> reset = new MutableLiveData<>();
    private final MutableLiveData<List> data = new MutableLiveData<>();
    private final MutableLiveData<String> message = new MutableLiveData<>();

    /** Loads the next page. */
    public abstract void fetch();

    /** Loads the list again from its first page. */
    public abstract void reload();

    public final MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public final MutableLiveData<Boolean> getLoadMoreCompleted() {
        return loadMoreCompleted;
    }

    public final MutableLiveData<Boolean> getLoadMoreEnd() {
        return loadMoreEnd;
    }

    public final MutableLiveData<List> getReset() {
        return reset;
    }

    public final MutableLiveData<List> getData() {
        return data;
    }

    public final MutableLiveData<String> getMessage() {
        return message;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
