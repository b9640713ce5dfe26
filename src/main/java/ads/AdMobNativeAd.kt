/*
 * Keeps a queue of native ads that arrive through a loader built when the object is constructed,
 * and shows them in an AdViewHolder. reset() asks the loader for enough ads to bring the queue up
 * to adUnit.maxCache, at most once every 3000 ms and only while the loader reports it is not
 * loading. load() inflates or reuses the layout for the ad type, takes one ad from the queue and
 * binds its fields into a NativeAdView. The destroyed flag links destroy() with the load callback,
 * so ads that arrive after destroy() are released instead of queued.
 */
package ads

import android.content.Context
import android.os.RemoteException
import android.view.View
import android.widget.ImageView

import androidx.appcompat.view.menu.g_2
import androidx.work.d0_2

import com.quatera.lib.AdEventListener
import com.quatera.lib.AdManager
import com.quatera.lib.AdSourceConfig
import com.quatera.lib.AdSource
import com.quatera.lib.AdType
import com.quatera.lib.view.AdViewHolder
import com.quatera.lib.view.VisibilityCallback
import com.quatera.lib.view.NativeAdViews
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.cp
import com.google.android.gms.internal.ads.dp
import com.google.android.gms.internal.ads.en
import com.google.android.gms.internal.ads.hk_2
import com.google.android.gms.internal.ads.qb_2
import com.videoreddit.redditdownloader.downloadredditvideo.R

import fa.b2_2
import fa.c2_2
import fa.e0_2
import fa.j_2
import fa.n2_2
import fa.o2_2
import fa.o_2
import fa.y2_2

import java.util.LinkedList
import java.util.WeakHashMap

import oa.b_2

import z9.`AdRequest$Builder` as Builder
import z9.d_2

class AdMobNativeAd(private val context: Context, @JvmField val adUnit: AdSourceConfig, private val nativeAd: AdManager?) : AdSource() {

    /**
     * Ads that have been delivered but not yet shown; load() takes them in arrival order.
     */
    private val adQueue = LinkedList<b_2>()
    /**
     * Keyed by container, holding the attach listener of the ad shown there last; weak keys let
     * entries go once a container is collected.
     */
    private val attachListeners = WeakHashMap<View, View.OnAttachStateChangeListener>()
    private var destroyed = false
    private var adLoader: d_2 = createAdLoader()
    /**
     * Registers the delivery callback and the event listener on the manager before building the
     * loader, so no ad delivered by the loader can miss the callback.
     */
    private fun createAdLoader(): d_2 {
        val placementId = adUnit.placementId!!
        val clientApi = o_2.f.b
        val adManager = j_2(clientApi, context, placementId, en()).d(context, false) as e0_2

        try {
            adManager.E3(hk_2({ ad: b_2 ->
                if (destroyed) {
                    try {
                        (ad as dp).a.l()
                    } catch (e: RemoteException) {
                        qb_2.B0("", e)
                    }
                } else {
                    adQueue.add(ad)
                }
            }, 1))
        } catch (e: RemoteException) {
            qb_2.E0("Failed to add google native ad listener", e)
        }

        try {
            adManager.S0(y2_2(NativeAdEventListener(this, 0)))
        } catch (e: RemoteException) {
            qb_2.E0("Failed to set AdListener.", e)
        }

        // If building fails, a loader is still made from a fallback, so adLoader is never left
        // unset.
        return try {
            d_2(context, adManager.zze())
        } catch (e: RemoteException) {
            qb_2.B0("Failed to build AdLoader.", e)
            d_2(context, n2_2(o2_2()))
        }
    }

    /**
     * The flag is set before the queue is drained so that ads delivered later by the callback are
     * released rather than queued.
     */
    override fun destroy() {
        destroyed = true
        for (ad in adQueue) {
            try {
                (ad as dp).a.l()
            } catch (e: RemoteException) {
                qb_2.B0("", e)
            }
        }
        adQueue.clear()
    }

    override fun getIdentity(): AdSourceConfig {
        return adUnit
    }

    override fun isLoaded(): Boolean {
        return adQueue.size > 0
    }

    override fun reset() {
        val loader = adLoader
        // A failed check counts as not loading, so a request may still be sent.
        val isLoading = try {
            loader.b.i2()
        } catch (e: RemoteException) {
            qb_2.E0("Failed to check if ad is loading.", e)
            false
        }
        if (!isLoading) {
            // Number of ads still missing from the cache, e.g. maxCache 3 with 1 queued gives 2;
            // zero or less means no request.
            val discount = adUnit.maxCache - adQueue.size

            // Since lastRequestTime starts at 0, the first call passes the time check; later calls
            // within 3000 ms of the last request do nothing.
            if (System.currentTimeMillis() - lastRequestTime >= 3000 && discount > 0) {
                lastRequestTime = System.currentTimeMillis()

                val requestBuilder = Builder()
                val adRequest = c2_2(requestBuilder.c as b2_2)
                try {
                    loader.b.o1(d0_2.n(loader.a, adRequest), discount)
                } catch (e: RemoteException) {
                    qb_2.B0("Failed to load ads.", e)
                }
            }
        }
    }

    /**
     * Time in ms of the last request that reset() sent.
     */
    private var lastRequestTime = 0L

    override fun load(parentView: Any?, listener: AdEventListener?, requiredData: MutableMap<Any?, Any?>?) {
        // Any other holder type throws IllegalArgumentException.
        require(parentView is AdViewHolder) { "Native ad requires a NativeAdDisplay container" }

        if (nativeAd != null) {
            parentView.impressionListener = nativeAd
            val displayListener = VisibilityCallback(parentView)
            parentView.sourceQueue = displayListener
            val listeners = nativeAd.listeners
            // The callback is added only when the manager's list holds no equal element.
            if (!listeners.contains(displayListener)) {
                listeners.add(displayListener)
            }
        }

        val container = parentView.container
        val isBigBanner = parentView.isBigBanner

        // NativeExit and other types fall through to the banner layouts, picked by isBigBanner.
        val resId = when (adUnit.adType) {
            AdType.Native -> R.layout.layout_admob_native_ad_view
            AdType.NativeBig -> R.layout.layout_admob_native_ad_big_view
            else -> if (isBigBanner) R.layout.layout_admob_native_banner_big_media_ad_view else R.layout.layout_admob_native_banner_ad_view

        }

        try {
            container.removeAllViews()
        } catch (ignored: Throwable) {

        }

        // Reuse the cached view holder for this layout
        var adViews: NativeAdViews? = parentView.viewCache[resId, null]
        // Views are inflated once per layout id and cached in the holder; later loads with the
        // same layout reuse them.
        if (null == adViews) {
            val nativeLayout = parentView.inflater.inflate(resId, container, false)
            nativeLayout.tag = resId
            adViews = NativeAdViews(nativeLayout, parentView.ctaButton)
            parentView.viewCache.put(resId, adViews)
        }

        container.addView(adViews.root)
        parentView.currentAdViews = adViews

        // Shadows the constructor's AdManager; poll() returns null when the queue is empty, which
        // hides the holder below.
        val nativeAd = adQueue.poll()
        // Refills once the last ad is taken, except for NativeExit units.
        if (adQueue.size == 0 && adUnit.adType != AdType.NativeExit) {
            reset()
        }

        if (null == nativeAd) {
            parentView.setVisible(false)
        } else {
            // Throws ClassCastException if the root of the inflated layout is not a NativeAdView.
            val adView: NativeAdView = parentView.currentAdViews?.nativeLayout as NativeAdView

            if (parentView.currentAdViews?.mediaView != null) {
                adView.mediaView = parentView.currentAdViews?.mediaView as MediaView
            }

            parentView.currentAdViews?.titleView?.let {
                it.text = try {
                    (nativeAd as dp).a.zzq()
                } catch (e: RemoteException) {
                    qb_2.B0("", e)
                    null
                }
                adView.headlineView = it
            }

            parentView.currentAdViews?.descriptionView?.let {
                it.text = try {
                    (nativeAd as dp).a.e()
                } catch (e: RemoteException) {
                    qb_2.B0("", e)
                    null
                }
                adView.bodyView = it
            }

            parentView.currentAdViews?.thumbnail?.let { thumbnail ->
                val icon: cp? = (nativeAd as dp).c

                // No icon hides the thumbnail and leaves iconView unset.
                if (icon != null) {
                    thumbnail.visibility = View.VISIBLE
                    val drawable = icon.b
                    if (drawable != null) {
                        val imageView = parentView.currentAdViews?.thumbnail as? ImageView
                        imageView?.setImageDrawable(drawable)
                    }
                    adView.iconView = thumbnail
                } else {
                    thumbnail.visibility = View.GONE
                }
            }

            parentView.currentAdViews?.ctaButton?.let {
                it.text = try {
                    (nativeAd as dp).a.j()
                } catch (e: RemoteException) {
                    qb_2.B0("", e)
                    null
                }
                adView.callToActionView = it
            }

            parentView.currentAdViews?.adChoicesContainer?.let {
                adView.adChoicesView = (it as AdChoicesView)
            }

            parentView.currentAdViews?.socialView?.let {
                var socialText: String? = null

                // If both a() and b() are present, price_and_rating_label formats both; a() alone
                // is used as is; b() alone goes through rating_label; if both are null the text
                // comes from c(), and stays null if that call fails.
                if (nativeAd.a() != null && nativeAd.b() != null) {
                    socialText = context.getString(
                        R.string.price_and_rating_label, nativeAd.a(), nativeAd.b()
                    )
                } else if (nativeAd.a() != null) {
                    socialText = nativeAd.a()
                } else if (nativeAd.b() != null) {
                    socialText = context.getString(R.string.rating_label, nativeAd.b())
                } else {
                    try {
                        socialText = (nativeAd as dp).a.c()
                    } catch (e: RemoteException) {
                        qb_2.B0("", e)
                    }
                }

                it.text = socialText
                adView.starRatingView = it
            }

            adView.setNativeAd(nativeAd)
            val attachListener: View.OnAttachStateChangeListener = g_2(
                nativeAd, 4
            )
            // put() returns the listener of the ad shown earlier in this container; it is removed
            // and sent a detach call before the new one is added, so each container keeps one
            // listener.
            attachListeners.put(container, attachListener)?.let {
                container.removeOnAttachStateChangeListener(it)
                it.onViewDetachedFromWindow(container)
            }
            container.addOnAttachStateChangeListener(attachListener)

            parentView.setVisible(true)
        }
    }
}
