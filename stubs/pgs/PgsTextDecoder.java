// Stand-in for a shrunk ExoPlayer internal (text decoder) that app/media/util/MediaUtils.java creates.
package pgs;

import com.google.android.exoplayer2.text.SubtitleDecoder;

import subtitle.TextDecoder;

/** PGS subtitles. */
public class PgsTextDecoder implements TextDecoder {
    private final SubtitleDecoder decoder;

    public PgsTextDecoder() {
        this.decoder = new com.google.android.exoplayer2.text.pgs.PgsDecoder();
    }

    @Override
    public SubtitleDecoder getDecoder() {
        return decoder;
    }
}
