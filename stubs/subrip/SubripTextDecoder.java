// Stand-in for a shrunk ExoPlayer internal (text decoder) that app/media/util/MediaUtils.java creates.
package subrip;

import com.google.android.exoplayer2.text.SubtitleDecoder;

import subtitle.TextDecoder;

/** SubRip subtitles. */
public class SubripTextDecoder implements TextDecoder {
    private final SubtitleDecoder decoder;

    public SubripTextDecoder() {
        this.decoder = new com.google.android.exoplayer2.text.subrip.SubripDecoder();
    }

    @Override
    public SubtitleDecoder getDecoder() {
        return decoder;
    }
}
