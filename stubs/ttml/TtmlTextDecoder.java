// Stand-in for a shrunk ExoPlayer internal (text decoder) that app/media/util/MediaUtils.java creates.
package ttml;

import com.google.android.exoplayer2.text.SubtitleDecoder;

import subtitle.TextDecoder;

/** TTML subtitles. */
public class TtmlTextDecoder implements TextDecoder {
    private final SubtitleDecoder decoder;

    public TtmlTextDecoder() {
        this.decoder = new com.google.android.exoplayer2.text.ttml.TtmlDecoder();
    }

    @Override
    public SubtitleDecoder getDecoder() {
        return decoder;
    }
}
