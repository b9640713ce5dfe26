package ads2;

import android.content.Context;
import android.view.View;

import chartboost.adapter.ChartboostBannerListener;

/**
 * A Chartboost banner of one size. load() asks the SDK's banner controller; that controller (in
 * app/ads) is not part of the build yet, so the SDK counts as not started and the listener hears
 * SESSION_NOT_STARTED, which hands the container on to the next ad source.
 */
public final class BannerView extends BannerSessionHandler {
    public final AdSize size;

    public BannerView(Context context, AdSize size, ChartboostBannerListener listener) {
        super(context, listener);
        this.size = size;
    }

    public final void load() {
        postSessionNotStarted(true);
    }

    /** Shows the loaded banner. */
    public final void show() {
        setVisibility(View.VISIBLE);
    }
}
