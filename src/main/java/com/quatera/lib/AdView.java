package com.quatera.lib;

import android.content.Context;
import android.view.ViewGroup;

/**
 * View that hosts ads.
 */
public interface AdView<T> {

    /*
     * Initializes the view.
     *
     * @param adManager manager for ad control.
     */
    void setup(AdManager adManager);

    /*
     * Gets the container that holds the ad.
     *
     * @return the ad container.
     */
    ViewGroup getAdContainer();

    /*
     * Gets the context of the view.
     *
     * @return the view's context.
     */
    Context getViewContext();

    /*
     * Shows or hides the ad.
     *
     * @param visible true if view should be displayed, false to hide.
     */
    void setAdVisible(boolean visible);

}
