/*
 * Handles a back press for an ad shown in an activity: it gets the current renderer through the
 * bridge's reference and finishes the activity unless an impression tracker in mode 3 has not yet
 * completed.
 */
package app.ads;

import a4.ErrorLogger;
import ge.Preconditions;

import java.lang.ref.Reference;

public final class BackPressHandler {
    public final Marker view;
    public final ActivityBridge rendererBridge;

    public BackPressHandler(Marker marker, ActivityBridge activityBridge) {
        Preconditions.checkNotNullParameter(marker, "view");
        Preconditions.checkNotNullParameter(activityBridge, "rendererActivityBridge");
        this.view = marker;
        this.rendererBridge = activityBridge;
    }

    /**
     * Returns true whenever a renderer is found, even if the activity stays open, so the press
     * counts as consumed; returns false when there is no renderer or an exception occurs.
     */
    public final boolean handleBackPress() {
        try {
            // A bridge that is not an ActivityHolder throws ClassCastException here, which the
            // catch turns into false.
            Reference reference = ((ActivityHolder) this.rendererBridge).rendererRef;
            if (reference != null) {
                AdMarker adMarker = (AdMarker) reference.get();
                if (adMarker != null) {
                    AdUnitRenderer adUnitRenderer = (AdUnitRenderer) adMarker;
                    ImpressionTracker impressionTracker = adUnitRenderer.impressionTracker;
                    if (impressionTracker != null) {
                        ImpressionDependency impressionDependency = impressionTracker.dependency;
                        // Mode 3 keeps the activity open until the tracked state is completed; any
                        // other mode finishes it at once.
                        if (impressionDependency.settings.mode != 3 || impressionDependency.state.completed) {
                            ((ActivityHolder) adUnitRenderer.bridge).finishActivity();
                        }
                    } else {
                        ((ActivityHolder) adUnitRenderer.bridge).finishActivity();
                    }
                    return true;
                }
            }
        } catch (Exception e) {
            String str = LogTags.TAG;
            ErrorLogger.reportError("onBackPressed: ", e, "msg");
        }
        return false;
    }
}
