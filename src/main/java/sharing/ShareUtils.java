/*
 * Static forwarders to the Kotlin ShareUtilsKt helpers. openLink and openUrl are two names for the
 * same openUrl call, and refreshNotificationChannels calls the channel setup again.
 */
package sharing;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.util.android.ShareUtilsKt;

/** Link and notification helpers under the names the app's Java code uses. */
public final class ShareUtils {
    /**
     * The private constructor keeps the class as a holder of static methods only.
     */
    private ShareUtils() {
    }

    public static void openLink(FragmentActivity activity, String url) {
        ShareUtilsKt.openUrl(activity, url);
    }

    public static void openUrl(FragmentActivity activity, String url) {
        ShareUtilsKt.openUrl(activity, url);
    }

    public static void refreshNotificationChannels(Context context) {
        ShareUtilsKt.createNotificationChannels(context);
    }
}
