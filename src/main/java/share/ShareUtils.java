package share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.util.android.ShareUtilsKt;

/** Share, feedback, link and store helpers under the names the app's code uses. */
public final class ShareUtils {
    private ShareUtils() {
    }

    /** Startup work for sharing and notifications: creates the app's notification channels. */
    public static void init(Context context) {
        ShareUtilsKt.createNotificationChannels(context);
    }

    public static void shareApp(Activity activity) {
        ShareUtilsKt.shareApp(activity);
    }

    public static void sendFeedback(Activity activity) {
        ShareUtilsKt.sendFeedbackEmail(activity);
    }

    public static void openUrl(FragmentActivity activity, String url) {
        ShareUtilsKt.openUrl(activity, url);
    }

    /** The app's store page: the market app when one is installed, else the web page. */
    public static void openStorePage(Activity activity) {
        String id = activity.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    /** (list) Shares the file at path (a file path or content URI) through the system share sheet. */
    public static void shareFile(androidx.fragment.app.FragmentActivity activity, String path) {
        app.media.util.MediaUtils.shareFile(activity, path);
    }
}
