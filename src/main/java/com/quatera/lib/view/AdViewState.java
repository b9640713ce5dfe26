/*
 * Copies an ad host's native ad factory and settings at construction and starts its size and
 * clickable flag from those settings.
 */
package com.quatera.lib.view;

import com.quatera.lib.AdConfig;
import com.quatera.lib.AdManager;

import nativead.NativeAdFactory;

/** View state for an ad host; sizes and the clickable flag start from the ad settings. */
public final class AdViewState {
    public final AdManager host;
    public final NativeAdFactory factory;
    public final AdConfig settings;
    public boolean visible =  true;
    public final WillShowAdFunction callback;
    public int adWidth;
    public int adHeight;
    public boolean clickable;

    public AdViewState(AdManager host) {
        this.host = host;
        this.factory = (NativeAdFactory) host.getNativeAdBanner().get();
        this.settings = (AdConfig) host.getAdSettings().get();
        // The callback gets this state object.
        this.callback = new WillShowAdFunction(this);
        // Values are copied once here, so later changes to the settings do not reach this state.
        this.adWidth = this.settings.weight;
        this.adHeight = this.settings.retryLimit;
        this.clickable = this.settings.hasLoaded;
    }
}
