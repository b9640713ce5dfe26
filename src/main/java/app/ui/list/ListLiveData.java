package app.ui.list;

import androidx.lifecycle.MutableLiveData;

/**
 * The list screens' LiveData: i sets the value on the main thread, j posts it from any thread.
 */
public final class ListLiveData<T> extends MutableLiveData<T> {
    public final void i(T value) {
        setValue(value);
    }

    public final void j(T value) {
        postValue(value);
    }

    /** Posts a message to show (the list code's name for j). */
    public final void showMessage(T value) {
        postValue(value);
    }
}
