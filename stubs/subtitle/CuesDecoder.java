// Stand-in for a shrunk ExoPlayer internal (text decoder) that app/media/util/MediaUtils.java creates.
package subtitle;

import com.google.android.exoplayer2.text.SubtitleDecoder;

import subtitle.TextDecoder;

/** Cues serialized by the player itself. */
public class CuesDecoder implements TextDecoder {
    private final SubtitleDecoder decoder;

    public CuesDecoder() {
        this.decoder = new com.google.android.exoplayer2.text.ExoplayerCuesDecoder();
    }

    @Override
    public SubtitleDecoder getDecoder() {
        return decoder;
    }
}
