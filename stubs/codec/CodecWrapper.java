// Stand-in for a shrunk ExoPlayer internal (mediacodec.SynchronousMediaCodecAdapter) that app/media/util/MediaUtils.java uses.
package codec;

import android.media.MediaCodec;

/** Wraps a configured, started MediaCodec. */
public class CodecWrapper implements CodecAdapter {
    private final MediaCodec codec;

    public CodecWrapper(MediaCodec codec) {
        this.codec = codec;
    }

    @Override
    public MediaCodec getCodec() {
        return codec;
    }

    @Override
    public void release() {
        codec.release();
    }
}
