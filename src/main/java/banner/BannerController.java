package banner;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.media.util.ImageRequest;
import app.util4.BannerPagerAdapter;

import java.util.List;

/**
 * Drives a banner pager: sets its adapter and data, and while autoPlay is on moves to the next page
 * every `interval` ms (wrapping to the first), pausing while the pager is touched.
 */
public final class BannerController {
    public final com.code.app.easybanner.view.BannerViewPager viewPager;
    public final BannerPagerAdapter adapter;
    public long interval = 3000L;
    public boolean autoPlay;
    private boolean looping;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = adapter.getCount();
            if (autoPlay && count > 1 && viewPager.isAttachedToWindow()) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            if (looping) {
                handler.postDelayed(this, interval);
            }
        }
    };

    public BannerController(com.code.app.easybanner.view.BannerViewPager viewPager, BannerPagerAdapter adapter) {
        this.viewPager = viewPager;
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        {
            viewPager.setTouchListener(event -> {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    stopLoop();
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    startLoop();
                }
            });
        }
    }

    /** Restarts the loop so a changed interval takes effect. */
    public void applyInterval() {
        if (looping) {
            stopLoop();
            startLoop();
        }
    }

    public void startLoop() {
        if (looping) {
            return;
        }
        looping = true;
        handler.postDelayed(advance, interval);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(advance);
    }

    /** Replaces the banner items and shows the first. */
    public void setData(List<ImageRequest> items) {
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
        if (!items.isEmpty()) {
            viewPager.setCurrentItem(0, false);
        }
    }
}
