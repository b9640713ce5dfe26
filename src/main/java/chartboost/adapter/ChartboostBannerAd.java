/*
 * Banner ad source. load builds a BannerView in the given AdView's context, with a
 * ChartboostBannerListener that later attaches and shows it, and starts loading at once.
 */
package chartboost.adapter;

import android.content.Context;

import com.quatera.lib.AdSourceConfig;

import ads2.AdSize;
import ads2.BannerView;

import checks.Preconditions;

import views.AttachStateListener;

import java.util.Map;

public final class ChartboostBannerAd extends com.quatera.lib.AdSource {
    public final AdSourceConfig request;
    public BannerView bannerView;

    public ChartboostBannerAd(Context context, AdSourceConfig config) {
        this.request = config;
        context.getApplicationContext();
    }

    @Override
    public final AdSourceConfig getIdentity() {
        return request;
    }

    @Override
    public final void destroy() {
        bannerView = null;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final boolean isLoaded() {
        // Always true, whether or not a banner view exists.
        return true;
    }

    @Override
    public final void load(Object container,
                           com.quatera.lib.AdEventListener listener,
                           Map config) {
        Preconditions.checkNotNullParameter(container, "container");
        if (!(container instanceof com.quatera.lib.AdView)) {
            // Only AdView containers are accepted; anything else throws IllegalArgumentException
            // before any view is created.
            throw new IllegalArgumentException("Native ad requires a BannerAdDisplay container".toString());
        }
        // MEDIUM is chosen only when config maps use_mrec to Boolean.TRUE. A null config, a
        // missing key or the string "true" all give STANDARD.
        AdSize size =
            (config != null && Preconditions.areEqual(config.get("use_mrec"), Boolean.TRUE))
                ? AdSize.MEDIUM
                : AdSize.STANDARD;
        bannerView = new BannerView(((com.quatera.lib.AdView) container).getViewContext(), size,
            new ChartboostBannerListener(this, ((com.quatera.lib.AdView) container), listener));
        bannerView.addOnAttachStateChangeListener(new AttachStateListener(1));
        BannerView bannerView = this.bannerView;
        if (bannerView != null) {
            bannerView.load();
        }
    }

}
