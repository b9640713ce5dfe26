/*
 * Relays banner ad lifecycle callbacks in one of two modes chosen by the constructor. In mode 0 it
 * serves a single banner load: on success it notifies the event listener with (0, 0), inserts the
 * banner into the display view, makes it visible and logs whether the loaded ad is collapsible; on
 * failure it logs and reports (-1, code). Both mode-0 outcomes then null the three shared fields.
 * In mode 1 it wraps an AdClient: load results first pass the client's remote ResponseInfo to its
 * response callback, then each event is forwarded, under a private lock, to whatever AdListener
 * sits in delegate.
 */
package ads;

import android.os.RemoteException;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quatera.lib.DefaultBannerAdDisplayView;
import com.google.android.gms.internal.ads.qb_2;

import adclient.AdClient;
import adclient.ResponseInfo;
import adclient.UrlConverterExtraMapType;

import adinfo.ResponseInfoCallback;

public final class BannerAdListener extends admob.AdListener {
    public final int mode;
    /**
     * The meaning of these fields depends on mode: in mode 0 lock holds the AdView, delegate the
     * AdEventListener and target the BannerView; in mode 1 lock is a fresh monitor object, target
     * the AdClient and delegate the AdListener to forward to.
     */
    public Object lock;
    public Object delegate;
    public Object target;

    @Override
    public void onAdFailedToLoad(admob.AdError loadAdError) {
        switch (mode) {
            case 0 -> {
                com.quatera.lib.AdEventListener delegate = (com.quatera.lib.AdEventListener) this.delegate;

                adlog.BindingAdapters.logError("Admob Banner ad error " + loadAdError.code + ", " + (String) loadAdError.message);

                if (delegate != null) {
                    // -1 marks a failure for the event listener, and the second argument carries
                    // the ad error code.
                    delegate.onEvent(-1, loadAdError.code);
                }

                // Release reference
                lock = null;
                // Once these are null, a repeated mode-0 callback only logs, because the null
                // checks skip the listener and view steps.
                this.delegate = null;
                target = null;
            }
            case 1 -> {
                // Mode 1 needs target to be an AdClient with a non-null responseCallback; a null
                // remoteAd or a RemoteException leaves responseInfo null, and the callback still
                // receives that null.
                AdClient loadCallback = (AdClient) target;
                ResponseInfoCallback responseCallback = loadCallback.responseCallback;
                ResponseInfo responseInfo = null;
                try {
                    UrlConverterExtraMapType remoteAd = loadCallback.remoteAd;
                    if (remoteAd != null) {
                        responseInfo = remoteAd.getResponseInfo();
                    }
                } catch (RemoteException e) {
                    qb_2.F0("#007 Could not call remote method.", e);
                }
                responseCallback.onResponseInfo(responseInfo);
                // The delegate is read and invoked while holding lock, so it is consistent with
                // other code synchronizing on the same monitor; a null delegate drops the event.
                synchronized (lock) {
                    admob.AdListener listener = (admob.AdListener) delegate;
                    if (listener != null) {
                        listener.onAdFailedToLoad(loadAdError);
                    }
                }
            }
        }
    }

    @Override
    public void onAdLoaded() {
        switch (mode) {
            case 0 -> {
                com.quatera.lib.AdView<?> adView = (com.quatera.lib.AdView<?>) lock;
                // In mode 0, lock holds the AdView and target holds the BannerView given to the
                // first constructor.
                admob.BannerView bannerView = (admob.BannerView) target;
                com.quatera.lib.AdEventListener delegate = (com.quatera.lib.AdEventListener) this.delegate;

                if (delegate != null) {
                    // Success is signalled as (0, 0) before the view is touched.
                    delegate.onEvent(0, 0);
                }

                if (adView != null && bannerView != null) {
                    // The banner is wrapped only when it has no parent yet, so it is never added
                    // twice; wrapContent needs the AdView to be a DefaultBannerAdDisplayView or
                    // the cast fails.
                    if (bannerView.getParent() == null) {
                        if (adView != null) {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            );
                            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                            ((DefaultBannerAdDisplayView) adView).wrapContent(bannerView, layoutParams);
                        }
                    }

                    if (adView != null) {
                        // Visibility is turned on even when the banner already had a parent.
                        adView.setAdVisible(true);
                    }
                }

                // collapsible stays false unless the remote ad reports it; a missing remote ad or
                // a RemoteException both count as not collapsible, and the log line runs either
                // way.
                boolean collapsible = false;
                if (bannerView != null) {
                    AdClient client = bannerView.client;
                    boolean isCollapsible;
                    try {
                        UrlConverterExtraMapType remoteAd = client.remoteAd;
                        if (remoteAd != null) {
                            isCollapsible = remoteAd.isCollapsible();
                        } else {
                            isCollapsible = false;
                        }
                    } catch (RemoteException e) {
                        qb_2.F0("#007 Could not call remote method.", e);
                        isCollapsible = false;
                    }
                    if (isCollapsible) {
                        collapsible = true;
                    }
                }
                adlog.BindingAdapters.logInfo("Admob Banner loaded, is " + (collapsible ? "" : "not ") + "collapsible.");

                // Release references
                lock = null;
                this.delegate = null;
                target = null;
            }


            case 1 -> {
                // Same response-info step as the failure path, after which onAdLoaded is
                // forwarded.
                AdClient loadCallback = (AdClient) target;
                ResponseInfoCallback responseCallback = loadCallback.responseCallback;
                ResponseInfo responseInfo = null;
                try {
                    UrlConverterExtraMapType remoteAd = loadCallback.remoteAd;
                    if (remoteAd != null) {
                        responseInfo = remoteAd.getResponseInfo();
                    }
                } catch (RemoteException e) {
                    qb_2.F0("#007 Could not call remote method.", e);
                }
                responseCallback.onResponseInfo(responseInfo);
                synchronized (lock) {

                    admob.AdListener listener = (admob.AdListener) delegate;
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }
            }
        }
    }

    @Override
    public void onAdOpened() {
        switch (mode) {
            // Mode 0 ignores open, close and impression events; only mode 1 forwards them.
            case 0 -> {
            }
            case 1 -> {
                synchronized (lock) {
                    admob.AdListener listener = (admob.AdListener) delegate;
                    if (listener != null) {
                        listener.onAdOpened();
                    }
                }
            }
        }
    }

    @Override
    public void onAdClosed() {
        switch (mode) {
            case 0 -> {
            }
            case 1 -> {
                synchronized (lock) {
                    admob.AdListener listener = (admob.AdListener) delegate;
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }
            }
        }
    }

    @Override
    public void onAdImpression() {
        switch (mode) {
            case 0 -> {
            }
            case 1 -> {
                synchronized (lock) {
                    admob.AdListener listener = (admob.AdListener) delegate;
                    if (listener != null) {
                        listener.onAdImpression();
                    }
                }
            }
        }
    }

    @Override
    public final void onAdClicked() {
        switch (mode) {
            // There is no mode-0 case, so clicks are forwarded only in mode 1.
            case 1 -> {
                synchronized (lock) {
                    admob.AdListener listener = (admob.AdListener) delegate;
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }
            }
        }
    }

    // @formatter:off
    public BannerAdListener(com.quatera.lib.AdView<?> adView, com.quatera.lib.AdEventListener eventListener, admob.BannerView bannerView) {
        // The arguments go to lock, delegate and target in this order, because each callback casts
        // those fields back to exactly these types.
        super();
        mode = 0;
        lock = adView;
        delegate = eventListener;
        target = bannerView;
    }

    // @formatter:on

    public BannerAdListener(AdClient client) {
        // delegate stays null here, so nothing is forwarded until that public field is assigned;
        // lock gets a private object used only as a monitor.
        super();
        mode = 1;
        target = client;
        lock = new Object();
    }
}
