/*
 * Static helpers that read color resources, check or request permissions and look up system
 * services; each one passes straight through to a Resources, Context or Activity call and keeps no
 * state between calls.
 */
package com.code.app.safhelper;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.UserManager;
import android.security.NetworkSecurityPolicy;

import com.videoreddit.redditdownloader.downloadredditvideo.R;

public abstract class ContextHelper {

    /**
     * The Resources-based color getters pass a null theme, so theme attributes inside a color
     * resource are not resolved against any theme.
     */
    public static int getCompletedTextColor(Resources resources) {
        return resources.getColor(R.color.text_completed, null);
    }

    public static int getIconTintColor(Resources resources) {
        return resources.getColor(R.color.colorIconTint, null);
    }

    public static int getPrimaryTextColor(Resources resources) {
        return resources.getColor(R.color.colorTextPrimary, null);
    }

    public static int getResourceColor(Resources resources, int colorResId) {
        return resources.getColor(colorResId, null);
    }

    public static int getErrorTextColor(Resources resources) {
        return resources.getColor(R.color.text_error, null);
    }

    public static void noOp() {
    }

    /**
     * Context.getColor resolves the color against the context's own theme, unlike the Resources
     * getters above that pass no theme.
     */
    public static int getContextColor(int colorResId, Context context) {
        return context.getColor(colorResId);
    }

    /**
     * The service comes back typed as Object, so callers must cast it to UserManager themselves.
     */
    public static Object getUserManager(Context context) {
        return context.getSystemService(UserManager.class);
    }

    /**
     * Each permission check returns the raw int from checkSelfPermission,
     * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, which callers compare themselves.
     */
    public static int checkWriteStoragePermission(Context context) {
        return context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static int checkDeviceStatsPermission(Context context) {
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }

    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    /**
     * Results arrive in the activity's onRequestPermissionsResult under request code 12345, so
     * result handling has to match that value.
     */
    public static void requestPermissions(Activity context, String[] permissions) {
        context.requestPermissions(permissions, 12345);
    }

    public static Object getNotificationService(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static void checkCleartextTraffic(NetworkSecurityPolicy policy) {
        policy.isCleartextTrafficPermitted();
    }
}
