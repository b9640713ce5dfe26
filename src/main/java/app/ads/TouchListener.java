/*
 * Handles touches in one of two modes chosen by type. Type 0 forwards each event to a
 * TapGestureListener's gesture detector. Any other type treats the target as a VideoTimeline and
 * counts taps when the finger lifts.
 */
package app.ads;

import android.view.MotionEvent;
import android.view.View;

import checks.Preconditions;
import player.VideoTimeline;

public final class TouchListener implements View.OnTouchListener {

    public final Object target;
    public final int type;

    public TouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.type) {
            case 0:
                TapGestureListener listener = (TapGestureListener) target;
                // The target may be null, as ClickWebView passes for other clients; detection is
                // then skipped, but the return value still follows the action.
                if (listener != null) {
                    Preconditions.checkValueNotNull(event, "motionEvent");
                    listener.detector.onTouchEvent(event);
                }
                // Consumes only move events.
                return event.getAction() == 2;
            default:
                VideoTimeline videoTimeline = (VideoTimeline) target;
                // getClass() throws when the target is null, so this mode needs a non-null
                // timeline.
                videoTimeline.getClass();
                // Action 1 is MotionEvent.ACTION_UP; other actions return false without touching
                // the timeline.
                if (event.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - videoTimeline.lastTapTime;
                    // A negative elapsed time also falls outside the window. For example, taps 200
                    // ms apart keep tappedRecently true when handleTap runs, while taps 500 ms
                    // apart reset it to false first.
                    boolean withinWindow = elapsed >= 0L && elapsed <= 300L;
                    // A tap more than 300 ms after the previous one starts over.
                    if (!withinWindow) {
                        videoTimeline.tappedRecently = false;
                    }
                    videoTimeline.handleTap();
                    videoTimeline.tappedRecently = true;
                    // The time is stored after handleTap returns, so the time spent in handleTap
                    // does not count toward the next interval.
                    videoTimeline.lastTapTime = System.currentTimeMillis();
                }
                return false;
        }
    }
}
