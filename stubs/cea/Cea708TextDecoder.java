// Stand-in for a shrunk ExoPlayer internal (text decoder) that app/media/util/MediaUtils.java creates.
package cea;

import com.google.android.exoplayer2.text.SubtitleDecoder;

import subtitle.TextDecoder;

/** CEA-708 captions. */
public class Cea708TextDecoder implements TextDecoder {
    private final SubtitleDecoder decoder;

    public Cea708TextDecoder(int accessibilityChannel, java.util.List<byte[]> initializationData) {
        this.decoder = new com.google.android.exoplayer2.text.cea.Cea708Decoder(accessibilityChannel, initializationData);
    }

    @Override
    public SubtitleDecoder getDecoder() {
        return decoder;
    }
}
