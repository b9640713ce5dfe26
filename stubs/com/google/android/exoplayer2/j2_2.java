// Stand-in for a shrunk ExoPlayer (Player.getCurrentTimeline) internal that app/init/DispatchRunnable.java uses.
package com.google.android.exoplayer2;

public class j2_2 {
    public Object H() {
        return null;
    }
}
