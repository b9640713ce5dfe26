package pager;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.DispatchRunnable;

/**
 * Turns the pages of a pager on a timer. Each tick runs {@code DispatchRunnable} kind 19, which
 * advances one page and wraps to the first after the last.
 */
public final class AutoScrollHelper {
    public k2.h_2 viewPager;
    public long intervalMs = AutoScrollDefaults.INTERVAL_MS;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DispatchRunnable step = new DispatchRunnable(this, 19);
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            step.run();
            handler.postDelayed(this, intervalMs);
        }
    };

    public AutoScrollHelper() {
    }

    public AutoScrollHelper(k2.h_2 viewPager) {
        this.viewPager = viewPager;
    }

    public void start() {
        if (running) return;
        running = true;
        handler.postDelayed(tick, intervalMs);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
