/*
 * Static forwarders to BindingAdapters: showResource for a string resource id, showText for text.
 */
package toast;

import android.content.Context;

import bindings.BindingAdapters;

/** The app's toasts (the work is done by bindings.BindingAdapters). */
public final class Toasts {
    private Toasts() {
    }

    /**
     * The context comes last here, matching BindingAdapters.showToast, unlike showText where it
     * comes first.
     */
    public static void showResource(int messageRes, int duration, Context context) {
        BindingAdapters.showToast(messageRes, duration, context);
    }

    public static void showText(Context context, CharSequence message) {
        BindingAdapters.showMessage(context, message);
    }
}
