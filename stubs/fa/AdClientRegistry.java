// Stand-in for a shrunk Play services ads internal (the client-side registry) that app/ads/BridgeWebViewClient.java uses.
package fa;

import android.content.Context;
import android.util.TypedValue;

public final class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();

    public final ScreenUtils screenUtils = new ScreenUtils();

    private AdClientRegistry() {
    }

    public static final class ScreenUtils {
        /** dp to whole pixels on the context's display. */
        public int dpToPixels(int dp, Context context) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }
    }
}
