// Stand-in for a shrunk ExoPlayer internal (Player.Listener) that com/code/app/view/download/DownloadItemMenuListener.java uses.
package com.google.android.exoplayer2;

/** Position discontinuity callbacks: b(reason), w(reason, old, new). */
public interface h2_2 {
    void b(int reason);

    void w(int reason, i2_2 oldPosition, i2_2 newPosition);
}
