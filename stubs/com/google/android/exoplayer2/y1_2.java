// Stand-in for a shrunk ExoPlayer internal that com/quatera/lib/DispatchTask.java uses.
package com.google.android.exoplayer2;

import media.audio.PlayerEventListener;

/** The media source list; h is its event listener. */
public class y1_2 {
    public PlayerEventListener h;
    /** The playback thread's handler the media source list posts its events to (added for app/network/TaggedHolder.java). */
    public handlers.HandlerWrapper i;
}
