// Stand-in for a shrunk ExoPlayer internal (mediacodec.MediaCodecAdapter) that app/media/util/MediaUtils.java uses.
package codec;

import android.media.MediaCodec;

/** A started codec. */
public interface CodecAdapter {
    MediaCodec getCodec();

    void release();
}
