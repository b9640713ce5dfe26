// Stand-in for a shrunk Chartboost / IAB Open Measurement SDK internal (session checks, video fitting) that app/ads (OmImpressionTracker, VideoPreparedListener, AdEvents) uses.
package app.ads;

import android.view.View;
import android.view.ViewGroup;

public final class Assertions {
    private Assertions() {
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /** A session that has not started, or has finished, takes no events. */
    public static void checkSession(AdSession adSession) {
        checkNotNull(adSession, "AdSession is null");
        if (!adSession.started) {
            throw new IllegalStateException("AdSession is not started");
        }
        checkNotFinished(adSession);
    }

    public static void checkNotFinished(AdSession adSession) {
        if (adSession.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    /** Sizes view to the largest box of the video's aspect ratio that fits width x height. */
    public static void fitToVideo(View view, int videoWidth, int videoHeight, int width, int height) {
        if (view == null || videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) {
            return;
        }
        int fittedWidth = width;
        int fittedHeight = (int) ((long) width * videoHeight / videoWidth);
        if (fittedHeight > height) {
            fittedHeight = height;
            fittedWidth = (int) ((long) height * videoWidth / videoHeight);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(fittedWidth, fittedHeight);
        } else {
            params.width = fittedWidth;
            params.height = fittedHeight;
        }
        view.setLayoutParams(params);
    }
}
