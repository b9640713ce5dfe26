// Stand-in for a shrunk ExoPlayer internal (text decoder) that app/media/util/MediaUtils.java creates.
package webvtt;

import com.google.android.exoplayer2.text.SubtitleDecoder;

import subtitle.TextDecoder;

/** WebVTT subtitles. */
public class WebvttTextDecoder implements TextDecoder {
    private final SubtitleDecoder decoder;

    public WebvttTextDecoder() {
        this.decoder = new com.google.android.exoplayer2.text.webvtt.WebvttDecoder();
    }

    @Override
    public SubtitleDecoder getDecoder() {
        return decoder;
    }
}
