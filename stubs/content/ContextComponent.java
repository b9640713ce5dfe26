// Stand-in for a shrunk Chartboost SDK internal (a context holder) that app/ads/ContentResolverContextWrapper.java extends.
package content;

import android.content.Context;
import android.provider.Settings;

public class ContextComponent {
    public final Context context;

    public ContextComponent(Context context) {
        this.context = context;
    }

    /** Whether the user limited ad tracking (the system setting; false when unreadable). */
    public boolean isTrackingLimited() {
        try {
            return Settings.Secure.getInt(context.getContentResolver(), "limit_ad_tracking") != 0;
        } catch (Exception e) {
            return false;
        }
    }
}
