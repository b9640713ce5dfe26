/*
 * Records whether a single tap has occurred, using a GestureDetector that reports back to this
 * same listener.
 */
package app.ads;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import checks.Preconditions;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureDetector detector;
    public boolean tapped;

    public TapGestureListener(Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        // The detector only sees touches that a caller forwards through detector.onTouchEvent.
        this.detector = new GestureDetector(context, this);
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent e) {
        Preconditions.checkNotNullParameter(e, "e");
        // Nothing in this class resets the flag, so it stays true after the first tap.
        this.tapped = true;
        return super.onSingleTapUp(e);
    }
}
