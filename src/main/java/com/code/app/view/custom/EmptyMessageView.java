/*
 * Shows an empty-state message in a scrolling view and, each time it is made visible with ads
 * enabled, fills its ad area: it first asks the ad manager's native or exit-native controller to
 * display into adContainer, and falls back to the bannerMrec banner when that display returns
 * false. onFinishInflate must run first, since it resolves the three required children, wraps
 * adContainer in nativeAdView and fetches the AdManager from the app component;
 * onDetachedFromWindow drops that manager again.
 */
package com.code.app.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.quatera.lib.AdManager;
import com.quatera.lib.DefaultBannerAdDisplayView;
import com.quatera.lib.view.AdViewHolder;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import checks.Preconditions;

import app.di.AppComponent;

import componentlookup.ComponentFinder;

import ads.NativeExitController;

import viewcontract.EmptyViewHolder;

public final class EmptyMessageView extends NestedScrollView implements EmptyViewHolder {
    public TextView tvEmptyMessage;
    public ViewGroup adContainer;
    public DefaultBannerAdDisplayView bannerMrec;
    public AdViewHolder nativeAdView;
    /**
     * Null when the context yields no AppComponent, in edit mode, or after detach; with no manager
     * every VISIBLE call keeps the native container shown.
     */
    public AdManager adProvider;
    /**
     * When true, setVisibility asks exitNativeAdProvider instead of nativeAdProvider.
     */
    public boolean useExitStyle;
    /**
     * When false, setVisibility passes straight to super and leaves the ad views untouched.
     */
    public boolean enabledAds = true;

    public EmptyMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Preconditions.checkParameter(context, "context");
        Preconditions.checkParameter(attrs, "attrs");
    }

    // Getters and setters

    public final ViewGroup getAdContainer() {
        // These getters throw via throwUninitialized while the field is still null, which is the
        // case until onFinishInflate has run.
        ViewGroup viewGroup = this.adContainer;
        if (viewGroup != null) {
            return viewGroup;
        }
        Preconditions.throwUninitialized("adContainer");
        throw null;
    }

    public final void setAdContainer(ViewGroup viewGroup) {
        Preconditions.checkParameter(viewGroup, "<set-?>");
        this.adContainer = viewGroup;
    }

    public final DefaultBannerAdDisplayView getBannerMrec() {
        DefaultBannerAdDisplayView view = bannerMrec;
        if (view != null) {
            return view;
        }
        Preconditions.throwUninitialized("bannerMrec");
        throw null;
    }

    public final void setBannerMrec(DefaultBannerAdDisplayView defaultBannerAdDisplayView) {
        Preconditions.checkParameter(defaultBannerAdDisplayView, "<set-?>");
        bannerMrec = defaultBannerAdDisplayView;
    }

    public final boolean getEnabledAds() {
        return enabledAds;
    }

    public final void setEnabledAds(boolean z) {
        enabledAds = z;
    }

    public final TextView getTvEmptyMessage() {
        TextView textView = tvEmptyMessage;
        if (textView != null) {
            return textView;
        }
        Preconditions.throwUninitialized("tvEmptyMessage");
        throw null;
    }

    public final void setTvEmptyMessage(TextView textView) {
        Preconditions.checkParameter(textView, "<set-?>");
        tvEmptyMessage = textView;
    }

    public final boolean getUseExitStyle() {
        return useExitStyle;
    }

    public final void setUseExitStyle(boolean z) {
        useExitStyle = z;
    }

    // Lifecycle methods

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // onFinishInflate does not run again on reattach, so later VISIBLE calls find no manager
        // and show the empty native container with the banner disabled.
        adProvider = null;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor nothing is looked up, so the getters, and a VISIBLE call with ads
        // enabled, would throw there.
        if (isInEditMode()) return;
        AppComponent component = ComponentFinder.fromContext(getContext());
        // A context without an AppComponent leaves adProvider null instead of failing.
        adProvider = component != null ? (AdManager) component.adManagerProvider.get() : null;

        View adContainer = findViewById(R.id.adContainer);
        Preconditions.checkValue(adContainer, "findViewById(...)");
        setAdContainer((ViewGroup) adContainer);

        View tvEmptyMessage = findViewById(R.id.tvEmptyMessage);
        Preconditions.checkValue(tvEmptyMessage, "findViewById(...)");
        setTvEmptyMessage((TextView) tvEmptyMessage);

        View bannerMrec = findViewById(R.id.bannerMrec);
        Preconditions.checkValue(bannerMrec, "findViewById(...)");
        setBannerMrec((DefaultBannerAdDisplayView) bannerMrec);

        // Wraps the container resolved just above, so it must come after setAdContainer.
        nativeAdView = new AdViewHolder(getAdContainer());
    }

    @Override
    public void setVisibility(int visibility) {
        // 0 is View.VISIBLE; GONE and INVISIBLE skip the ad logic and go straight to super.
        if (enabledAds && visibility == 0) {
            Boolean displayed;
            if (!useExitStyle) {
                AdManager manager = adProvider;
                displayed = null;
                if (manager != null) {
                    NativeExitController adDisplayer = (NativeExitController) manager.nativeAdProvider().get();
                    if (adDisplayer != null) {
                        AdViewHolder adView = nativeAdView;
                        if (adView == null) {
                            Preconditions.throwUninitialized("nativeAdView");
                            throw null;
                        }
                        displayed = adDisplayer.display(adView);
                    }
                }
            } else {
                AdManager manager = adProvider;
                displayed = null;
                if (manager != null) {
                    NativeExitController adDisplayer = (NativeExitController) manager.exitNativeAdProvider().get();
                    if (adDisplayer != null) {
                        AdViewHolder adView = nativeAdView;
                        if (adView == null) {
                            Preconditions.throwUninitialized("nativeAdView");
                            throw null;
                        }
                        displayed = adDisplayer.display(adView);
                    }
                }
            }

            // Only an explicit FALSE switches to the MREC banner; TRUE or null keeps the native
            // container. Example: with adProvider null, displayed stays null, so adContainer is
            // made visible and bannerMrec is disabled and hidden.
            if (Preconditions.areEqual(displayed, Boolean.FALSE)) {
                getAdContainer().setVisibility(ViewGroup.GONE);
                DefaultBannerAdDisplayView bannerMrec = getBannerMrec();
                bannerMrec.setUseMRec(true);
                bannerMrec.setDisabled(false);
                bannerMrec.setAdVisible(true);
                AdManager manager = adProvider;
                if (manager != null) {
                    bannerMrec.attachAd(manager);
                }
            } else {
                getAdContainer().setVisibility(ViewGroup.VISIBLE);
                DefaultBannerAdDisplayView bannerMrec = getBannerMrec();
                bannerMrec.setDisabled(true);
                bannerMrec.setAdVisible(false);
            }
        }

        // The view's own visibility is applied after the ad setup in every case.
        super.setVisibility(visibility);
    }

    // Public API

    @Override
    public void setMessage(String message) {
        // Throws if onFinishInflate has not yet set tvEmptyMessage.
        Preconditions.checkParameter(message, "msg");
        getTvEmptyMessage().setText(message);
    }
}
