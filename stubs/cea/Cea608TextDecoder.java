// Stand-in for a shrunk ExoPlayer internal (text decoder) that app/media/util/MediaUtils.java creates.
package cea;

import com.google.android.exoplayer2.text.SubtitleDecoder;

import subtitle.TextDecoder;

/** CEA-608 captions. */
public class Cea608TextDecoder implements TextDecoder {
    private final SubtitleDecoder decoder;

    public Cea608TextDecoder(String mimeType, int accessibilityChannel) {
        this.decoder = new com.google.android.exoplayer2.text.cea.Cea608Decoder(mimeType, accessibilityChannel, com.google.android.exoplayer2.text.cea.Cea608Decoder.MIN_DATA_CHANNEL_TIMEOUT_MS);
    }

    @Override
    public SubtitleDecoder getDecoder() {
        return decoder;
    }
}
