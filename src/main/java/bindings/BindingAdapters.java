package bindings;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * Small screen helpers: toasts and the alive check for a host activity.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Shows the string resource as a toast; duration is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1). */
    public static void showToast(int messageRes, int duration, Context context) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, context.getString(messageRes), duration).show();
    }

    /** Shows the text as a short toast. */
    public static void showMessage(Context context, CharSequence message) {
        if (context == null || message == null) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** True while the activity is neither finishing nor destroyed. */
    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isActivityAlive(Activity activity) {
        return isAlive(activity);
    }
}
