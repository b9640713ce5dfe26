package com.quatera.lib.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.view.menu.g_2;

import com.quatera.lib.AdManager;

import checks.Preconditions;

/**
 * Holder for an ad container view, with its layout inflater and a cache of ad views.
 * {@link #setVisible(boolean)} shows or hides the container and the optional CTA button
 * and unregisters the current listener from the ad manager.
 */
public final class AdViewHolder {
    public final LayoutInflater inflater;
    public final Button ctaButton;
    public final ViewGroup container;
    public final SparseArray<NativeAdViews> viewCache;
    public NativeAdViews nativeAdViews;
    public AdViewListener sourceQueue;
    public AdManager viewProvider;
    public boolean shown;
    /** Asks native banner ads for their big-media layout. */
    public boolean isBigBanner;

    /** The manager whose visibility changes this holder follows (viewProvider), as ad sources name it. */
    public final AdManager getImpressionListener() { return viewProvider; }
    public final void setImpressionListener(AdManager manager) { viewProvider = manager; }

    /** The views of the ad shown now (nativeAdViews), as ad sources name them. */
    public final NativeAdViews getCurrentAdViews() { return nativeAdViews; }
    public final void setCurrentAdViews(NativeAdViews views) { nativeAdViews = views; }

    public AdViewHolder(ViewGroup containerView) {
        Preconditions.checkNotNullParameter(containerView, "containerView");
        this.container = containerView;
        // ctaButton is always null from this constructor, so setVisible only ever changes the
        // container.
        ctaButton = null;
        Context applicationContext = containerView.getContext().getApplicationContext();
        Preconditions.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The inflater is built from the application context, not the container's own context.
        LayoutInflater layoutInflater = LayoutInflater.from(applicationContext);
        Preconditions.checkNotNullExpressionValue(layoutInflater, "from(...)");
        inflater = layoutInflater;
        viewCache = new SparseArray<>();
        containerView.addOnAttachStateChangeListener(new g_2(this, 5));
    }

    /**
     * Both showing and hiding detach the current listener from the manager and clear it. Nothing
     * here registers it again.
     */
    public final void setVisible(boolean flag) {
        View view;
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden container takes no layout space.
        int newVisibility = flag ? 0 : 8;
        // Visibility is set only when it differs, avoiding redundant view updates.
        if (newVisibility != (view = container).getVisibility()) {
            view.setVisibility(newVisibility);
        }
        if ((view = ctaButton) != null
                && view.getVisibility() != newVisibility) {
            view.setVisibility(newVisibility);
        }
        AdViewListener sourceQueue = this.sourceQueue;
        if (sourceQueue != null) {
            AdManager adManager = viewProvider;
            if (adManager != null) {
                adManager.listeners.remove(sourceQueue);
            }
        }
        this.sourceQueue = null;
    }
}
