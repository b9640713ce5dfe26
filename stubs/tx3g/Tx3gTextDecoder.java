// Stand-in for a shrunk ExoPlayer internal (text decoder) that app/media/util/MediaUtils.java creates.
package tx3g;

import com.google.android.exoplayer2.text.SubtitleDecoder;

import subtitle.TextDecoder;

/** 3GPP timed text. */
public class Tx3gTextDecoder implements TextDecoder {
    private final SubtitleDecoder decoder;

    public Tx3gTextDecoder(java.util.List<byte[]> initializationData) {
        this.decoder = new com.google.android.exoplayer2.text.tx3g.Tx3gDecoder(initializationData);
    }

    @Override
    public SubtitleDecoder getDecoder() {
        return decoder;
    }
}
