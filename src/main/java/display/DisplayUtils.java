package display;

import android.content.Context;

/** dp to px in the context's display. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPixels(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
