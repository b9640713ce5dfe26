/*
 * Receives ad lifecycle events: ready, show, click, close, expiry, load failure with a reason and
 * a string, size changes and visibility changes.
 */
package app.ads;

import errors.AdFailureReason;

public interface AdEventCallbacks {
    void onClick(AdEvent adEvent);

    void onClose();

    void onExpired(AdEvent adEvent);

    void onLoadFailed(AdFailureReason adFailureReason, String str);

    void onReady(AdEvent adEvent);

    void onShow();

    void onSizeChanged(String str, Float f, Float f2);

    boolean onVisibilityChanged(Boolean bool, ViewModel viewModel);
}
