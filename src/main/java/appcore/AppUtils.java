package appcore;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import app.di.AppComponent;

import componentlookup.ComponentFinder;

/**
 * Small helpers of the app's views.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** dp to whole pixels at the screen's density. */
    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static AppComponent getAppComponent(Context context) {
        return ComponentFinder.fromContext(context);
    }
}
