package d6;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A click listener that runs the given function (kind 1: the loading dialog's close button).
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 callback;

    public CallbackClickListener(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        if (callback != null) {
            callback.invoke();
        }
    }
}
