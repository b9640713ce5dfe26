package banner;

import android.view.MotionEvent;

/**
 * Sees every touch event of a banner pager (to pause its loop while touched).
 */
public interface TouchListener {
    void onTouch(MotionEvent event);
}
