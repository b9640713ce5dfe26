package banner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * A Scroller whose scroll always takes `duration` ms, so a pager's page change runs at a set pace.
 */
public final class DurationScroller extends Scroller {
    private int scrollDuration = 800;

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /** Sets how long every following scroll takes, in ms. */
    public void setDuration(int duration) {
        this.scrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int ignoredDuration) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
}
