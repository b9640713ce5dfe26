// Stand-in for a shrunk ExoPlayer internal (mediacodec.MediaCodecAdapter.Factory) that app/media/util/MediaUtils.java implements.
package codec;

import java.io.IOException;

/** Creates, configures and starts a codec. */
public interface CodecFactory {
    CodecAdapter createAdapter(CodecConfig codecConfig) throws IOException;
}
