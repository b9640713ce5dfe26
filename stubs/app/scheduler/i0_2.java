// Stand-in for a shrunk Play services internal (Preconditions.checkMainThread) that ads/AdMobEventForwarder.java uses.
package app.scheduler;

import android.os.Looper;

public final class i0_2 {
    private i0_2() {
    }

    /** Throws IllegalStateException with message off the main thread. */
    public static void i(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
