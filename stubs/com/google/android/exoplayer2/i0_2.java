// Stand-in for a shrunk ExoPlayer internal (ExoPlayerImpl) that ads2/DeferredAction.java uses.
package com.google.android.exoplayer2;

/** The player's skip-silence flag (b0) and its listener set (l). */
public class i0_2 {
    public boolean b0;
    /** (list) A constant read by DownloadItemMenuListener's position-discontinuity event. */
    public static int l0;
    public final Listeners l = new Listeners();

    /** Listener set: m(eventFlag, event) sends an event. */
    public static class Listeners {
        public void m(int eventFlag, Object event) {
        }
    }

    /** (core) analytics collector and current video format, read by app/init/DispatchRunnable.java. */
    public Object r;
    public Object O;
}
