/*
 * Creates and loads a banner into an AdView container passed to load. It sizes the banner from
 * extras: a medium rectangle for use_mrec, an auto size for auto_size, otherwise an adaptive size
 * computed from the container width and screen height. A listener built per load ties the banner
 * to the view and event listener, and the banner is destroyed when detached from its window. For
 * anchored collapsible requests it adds network extras with a request id, which in session-managed
 * mode is reused per container tag until the session timeout elapses; collapsibleRequestIds and
 * lastSessionTime carry that state across loads.
 */
package ads;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import checks.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import admob.AdRequest$Builder;

public final class BannerAdLoader extends com.quatera.lib.AdSource {
    public final Context appContext;
    public final com.quatera.lib.AdSourceConfig adConfig;
    public final com.quatera.lib.AdManager displayOptions;

    public BannerAdLoader(Context context, com.quatera.lib.AdSourceConfig adConfig, com.quatera.lib.AdManager displayOptions) {
        this.adConfig = adConfig;
        this.displayOptions = displayOptions;
        this.appContext = context.getApplicationContext();
        this.collapsibleRequestIds = new LinkedHashMap<>();
        // The first session starts at construction, so the first timeout is measured from here.
        this.lastSessionTime = System.currentTimeMillis();
    }

    @Override
    public com.quatera.lib.AdSourceConfig getIdentity() {
        return adConfig;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public void load(Object container, com.quatera.lib.AdEventListener eventListener, Map extras) {
        // The container must be an AdView and also a View, since it is cast to View below;
        // anything that is not an AdView throws IllegalArgumentException.
        if (container instanceof com.quatera.lib.AdView) {

            if (displayOptions != null)
                ((com.quatera.lib.AdView<?>) container).setup(displayOptions);
            final com.quatera.lib.AdView<?> adView = (com.quatera.lib.AdView<?>) container;


            Context adContext = adView.getViewContext();
            final View adContainer = (View) container;

            final admob.BannerView bannerView = new admob.BannerView(adContext);
            admob.AdSize adSize;

            // Each flag needs the Boolean true in extras; a missing key or any other value counts
            // as false, and use_mrec wins when both are set.
            boolean useMRec = extras != null && Preconditions.areEqual(extras.get("use_mrec"), true);
            boolean useAutoSize = extras != null && Preconditions.areEqual(extras.get("auto_size"), true);
            if (useMRec || useAutoSize) {
                adSize = useMRec ? admob.AdSize.MEDIUM_RECTANGLE : new admob.AdSize(-1, -2);
            } else {
                Context ctx = appContext;
                DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
                // getWidth returns 0 before layout, in which case the screen width in pixels is
                // used instead.
                int viewWidth = adContainer.getWidth();

                if (viewWidth == 0) {
                    viewWidth = displayMetrics.widthPixels;
                }

                // Use the view's width, which is the width of the ad container
                // instead of the screen width.
                float density = displayMetrics.density;
                // Worked example: 1080 px at density 2.75 gives 392.7, truncated to an adWidth of
                // 392 dp.
                int adWidth = (int) (viewWidth / density);

                int screenHeight;
                Resources resources = ((ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx).getResources());
                DisplayMetrics displayMetrics2;
                if (resources != null && (displayMetrics2 = resources.getDisplayMetrics()) != null && resources.getConfiguration() != null) {
                    // Screen height in dp, rounded; for example 2340 px at density 2.75 gives 851.
                    screenHeight = Math.round(displayMetrics2.heightPixels / displayMetrics2.density);
                } else {
                    // -1 marks unavailable resources and leads to AdSize.INVALID below.
                    screenHeight = -1;
                }
                if (screenHeight == -1) {
                    adSize = admob.AdSize.INVALID;
                } else {
                    // Caps the height at 90 dp or 15% of the screen height, whichever is smaller;
                    // with 851 dp, 15% rounds to 128, so the cap is 90.
                    int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
                    // Height scales with width in bands: over 655 dp by 728x90, 633 to 655 gives
                    // 81, over 526 by 468x60, 433 to 526 gives 68, else by 320x50. For 392 dp,
                    // round(392/320*50) is 61, under the cap of 90; the next line raises anything
                    // below 50 to 50.
                    int idealHeight = Math.min(adWidth > 655 ? Math.round(adWidth / 728.0F * 90.0F) : (adWidth > 632 ? 81 : (adWidth > 526 ? Math.round(adWidth / 468.0F * 60.0F) : (adWidth > 432 ? 68 : Math.round(adWidth / 320.0F * 50.0F)))), maxHeight);
                    adSize = new admob.AdSize(adWidth, Math.max(idealHeight, 50));
                }

                // Set only in this branch, so MREC and auto-size requests are not marked adaptive.
                adSize.adaptive = true;
            }

            bannerView.setAdSize(adSize);
            // Throws NullPointerException if the config has no placement id.
            bannerView.setAdUnitId(Objects.requireNonNull(adConfig.placementId));
            bannerView.setAdListener(new BannerAdListener(adView, eventListener, bannerView));

            bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // The banner is destroyed on every detach from a window; attaching does
                    // nothing.
                    bannerView.destroy();
                }
            });

            final Object adContainerTag = adView.getAdContainer().getTag();
            // The container's tag keys the session map; a tag that is not a String disables
            // session reuse.
            String id = adContainerTag instanceof String ? (String) adContainerTag : null;

            AdRequest$Builder builder = new AdRequest$Builder();
            boolean collapsible = extras != null && Preconditions.areEqual(extras.get("collapsible_banner"), true);
            // Anchored means not MREC, and collapsible extras are only added for anchored banners.
            boolean isAnchored = extras == null || !Preconditions.areEqual(extras.get("use_mrec"), true);

            if (isAnchored) {
                if (collapsible) {
                    boolean isSessionManaged = extras != null && Preconditions.areEqual(extras.get("collapsible_banner_session_managed"), true);
                    Object timeoutObj = extras != null ? extras.get("collapsible_banner_session_managed_timeout") : null;
                    // The timeout must be a Long; an Integer or a missing value falls back to
                    // 300000 ms, which is five minutes.
                    Long timeoutLong = timeoutObj instanceof Long ? (Long) timeoutObj : null;
                    long timeout = timeoutLong != null ? timeoutLong : 5 * 60 * 1000L;

                    // Determine the request id.
                    String publisherRequestId;

                    if (isSessionManaged && id != null) {
                        long currentSessionTime = System.currentTimeMillis();
                        // Example: loads at 0 s and 120 s for the same tag share one id, while a
                        // load at 300 s or later clears the map and restarts the session clock.
                        long timeDiff = currentSessionTime - lastSessionTime;
                        LinkedHashMap<String, String> idMap = this.collapsibleRequestIds;

                        // Start a new session once the timeout has passed.
                        if (timeDiff >= timeout) {
                            idMap.clear();
                            lastSessionTime = System.currentTimeMillis();
                        }

                        // Reuse the session's id for this container or create a new one.
                        if (idMap.containsKey(id)) {
                            Object key = idMap.get(id);
                            Objects.requireNonNull(key);
                            publisherRequestId = (String) key;
                        } else {
                            publisherRequestId = UUID.randomUUID().toString();

                            // Only remember the id in session mode.
                            idMap.put(id, publisherRequestId);
                        }
                    } else {
                        // Always generate a fresh UUID.
                        publisherRequestId = UUID.randomUUID().toString();
                    }

                    Bundle ex = new Bundle();
                    ex.putString("collapsible", "bottom");
                    ex.putString("collapsible_request_id", publisherRequestId);
                    // The request asks for a banner collapsible from the bottom, carrying the
                    // chosen id in its network extras.
                    builder.addNetworkExtras(ex);
                }
            }
            bannerView.loadAd(new admob.AdRequest(builder));
        } else {
            throw new IllegalArgumentException("Banner ad requires a BannerAdDisplay container");
        }
    }

    @Override
    public void destroy() {
        // Only the cached ids are cleared; lastSessionTime keeps its value.
        collapsibleRequestIds.clear();
    }

    @Override
    public void reset() {
        // no-op
    }

    /**
     * Start time of the current collapsible session.
     */
    public long lastSessionTime;

    /**
     * Cached session UUIDs keyed by ad container tag.
     */
    public final LinkedHashMap<String, String> collapsibleRequestIds;
}
