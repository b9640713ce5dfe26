// Stand-in for a shrunk ExoPlayer (media period queue handler) internal that app/init/DispatchRunnable.java uses.
package com.google.android.exoplayer2;

public class q1_2 {
    public Object c;
}
