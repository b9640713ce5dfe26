package ads2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import chartboost.adapter.ChartboostBannerListener;

/**
 * The Chartboost banner view's base: its location, its listener and the main-thread handler its
 * deferred "session not started" result is posted on (DeferredAction kind 0).
 */
public class BannerSessionHandler extends FrameLayout implements LocationSource {
    public final ChartboostBannerListener listener;
    public final Handler handler = androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper());
    public final String location = "location";

    public BannerSessionHandler(Context context, ChartboostBannerListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public final String getLocation() {
        return location;
    }

    public final void postSessionNotStarted(boolean withError) {
        try {
            handler.post(new DeferredAction(withError, this, 0));
        } catch (Exception exception) {
            Log.e("Chartboost", "Banner ad cannot post session not started callback " + exception);
        }
    }
}
