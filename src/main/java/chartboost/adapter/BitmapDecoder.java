package chartboost.adapter;

import adapter.StartListener;

import logging.BindingAdapters;

/**
 * The adapter's Chartboost start callback: logs how the SDK start ended (error null on success).
 */
public final class BitmapDecoder implements StartListener {

    public final void onStartCompleted(Object error) {
        if (error == null) {
            BindingAdapters.log("Chartboost started");
        } else {
            BindingAdapters.log("Chartboost start failed " + error);
        }
    }
}
