// Stand-in for a shrunk ExoPlayer internal (a media format description) that media/audio/MetadataEventAction.java and com/code/app/mediaplayer/EmptyPlayerListener.java use.
package com.google.android.exoplayer2;

/** A media format: its sample mime type. */
public class b2_2 {
    public String sampleMimeType;
}
