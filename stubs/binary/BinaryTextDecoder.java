// Stand-in for a shrunk ExoPlayer internal (text decoder) that app/media/util/MediaUtils.java creates.
package binary;

import com.google.android.exoplayer2.text.SubtitleDecoder;

import subtitle.TextDecoder;

/** Binary subtitle formats: DVB subtitles (with initialization data) or MP4-embedded WebVTT. */
public class BinaryTextDecoder implements TextDecoder {
    private final SubtitleDecoder decoder;

    public BinaryTextDecoder(java.util.List<byte[]> initializationData) {
        this.decoder = new com.google.android.exoplayer2.text.dvb.DvbDecoder(initializationData);
    }

    public BinaryTextDecoder() {
        this.decoder = new com.google.android.exoplayer2.text.webvtt.Mp4WebvttDecoder();
    }

    @Override
    public SubtitleDecoder getDecoder() {
        return decoder;
    }
}
