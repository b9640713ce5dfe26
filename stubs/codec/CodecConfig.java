// Stand-in for a shrunk ExoPlayer internal (mediacodec.MediaCodecAdapter.Configuration) that app/media/util/MediaUtils.java uses.
package codec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

/** What a codec is created and configured with. */
public class CodecConfig {
    public MediaCodecInfo codecInfo;
    public MediaFormat mediaFormat;
    public Surface surface;
    public MediaCrypto crypto;
}
