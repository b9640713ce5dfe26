package ui;

import android.app.Activity;
import android.content.Context;

/** Toast and alive-check helpers under the name the app's code uses (see bindings.BindingAdapters). */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void showToast(int messageRes, int duration, Context context) {
        bindings.BindingAdapters.showToast(messageRes, duration, context);
    }

    public static boolean isAlive(Activity activity) {
        return bindings.BindingAdapters.isAlive(activity);
    }

    public static boolean isActivityAlive(Activity activity) {
        return bindings.BindingAdapters.isAlive(activity);
    }
}
