// Stand-in for a shrunk ExoPlayer internal (text decoder) that app/media/util/MediaUtils.java creates.
package ssa;

import com.google.android.exoplayer2.text.SubtitleDecoder;

import subtitle.TextDecoder;

/** SSA/ASS subtitles. */
public class SsaTextDecoder implements TextDecoder {
    private final SubtitleDecoder decoder;

    public SsaTextDecoder(java.util.List<byte[]> initializationData) {
        this.decoder = new com.google.android.exoplayer2.text.ssa.SsaDecoder(initializationData);
    }

    @Override
    public SubtitleDecoder getDecoder() {
        return decoder;
    }
}
