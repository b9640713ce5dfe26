// Stand-in for a shrunk ExoPlayer internal (Format) that media/audio/MetadataEventAction.java uses.
package com.google.android.exoplayer2;

/** An input format reported to the analytics listeners. */
public class q_2 extends b2_2 {
}
