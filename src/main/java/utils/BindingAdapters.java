package utils;

import android.content.Context;

/** Toasts of the file-list rows (the work is bindings.BindingAdapters'). */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void showToast(int messageRes, int duration, Context context) {
        bindings.BindingAdapters.showToast(messageRes, duration, context);
    }
}
