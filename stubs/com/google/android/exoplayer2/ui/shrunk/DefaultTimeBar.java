// Stand-in for a shrunk ExoPlayer UI (DefaultTimeBar.stopScrubbing) internal that com/google/android/exoplayer2/t2_2.kt uses.
package com.google.android.exoplayer2.ui.shrunk;

public class DefaultTimeBar {
    public void d(boolean finish) {
    }
}
