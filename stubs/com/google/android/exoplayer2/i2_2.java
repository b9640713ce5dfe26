// Stand-in for a shrunk ExoPlayer internal (Player.PositionInfo) that com/code/app/view/download/DownloadItemMenuListener.java uses.
package com.google.android.exoplayer2;

/** A playback position. */
public class i2_2 {
}
