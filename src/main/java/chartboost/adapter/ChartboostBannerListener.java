/*
 * Receives the banner view's load result and forwards it once to the host listener. On error it
 * logs and sends event -1 with the session state's code. On success it sends 0, makes the
 * container visible, attaches the view centered and shows it. After any result it drops the
 * container, the listener and the banner's view, so each instance reports a single load.
 */
package chartboost.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quatera.lib.DefaultBannerAdDisplayView;
import com.google.android.gms.internal.measurement.r3_2;

import ads2.BannerView;

import app.support.ClickEvent;
import app.support.TaggedHolder;

import callbacks.AdEventListener;

import display.ShowEvent;

import errors.SessionState;

import logging.BindingAdapters;

public final class ChartboostBannerListener implements AdEventListener {
    public com.quatera.lib.AdView container;
    public com.quatera.lib.AdEventListener listener;
    public final ChartboostBannerAd banner;

    public ChartboostBannerListener(ChartboostBannerAd banner,
                                    com.quatera.lib.AdView container,
                                    com.quatera.lib.AdEventListener listener) {
        this.banner = banner;
        this.container = container;
        this.listener = listener;
    }

    /**
     * A load result posted before the SDK started (DeferredAction): handed on as onLoaded.
     */
    public final void onEvent(r3_2 event, support.TaggedHolder error) {
        onLoaded(event, error == null ? null : error.toListenerError());
    }

    @Override
    public final void onClicked(ClickEvent event) {
    }

    @Override
    public final void onShowRequested(ShowEvent event) {
    }

    @Override
    public final void onLoaded(r3_2 event, TaggedHolder error) {
        ChartboostBannerAd banner = this.banner;
        if (error != null) {
            BindingAdapters.log("Chartboost Banner error " + ((SessionState) error.first).name());
            if (this.listener != null) {
                com.quatera.lib.AdEventListener listener = this.listener;
                // The error's first element is cast to SessionState, and its code becomes the
                // second argument, as in onEvent(-1, code).
                listener.onEvent(-1, ((SessionState) error.first).getCode());
            }
        } else {
            if (this.listener != null) {
                com.quatera.lib.AdEventListener listener = this.listener;
                listener.onEvent(0, 0);
            }

            com.quatera.lib.AdView adView = this.container;
            if (adView != null) {
                adView.setAdVisible(true);
            }

            // Attach the loaded banner to the container only once
            BannerView bannerView = banner.bannerView;
            // getParent() is null only while the view sits in no layout, so a view that is already
            // placed is not wrapped or added again.
            if (bannerView != null && bannerView.getParent() == null) {
                com.quatera.lib.AdView container = this.container;
                if (container != null) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    ((DefaultBannerAdDisplayView) container).wrapContent(bannerView, layoutParams);
                }
            }
            BannerView shownView = banner.bannerView;
            if (shownView != null) {
                shownView.show();
            }
        }
        // After this, later callbacks reach no host listener, and the banner ad no longer
        // references the view, though the view stays inside the container.
        this.container = null;
        this.listener = null;
        banner.bannerView = null;
    }

    @Override
    public final void onShowFailed(TaggedHolder error) {
    }

    @Override
    public final void onShown(ShowEvent event) {
    }

}
