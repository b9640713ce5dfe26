// Stand-in for a shrunk ExoPlayer internal (text.SubtitleDecoder) that app/media/util/MediaUtils.java uses.
package subtitle;

import com.google.android.exoplayer2.text.SubtitleDecoder;

/** A subtitle decoder: the library decoder that does the work. */
public interface TextDecoder {
    SubtitleDecoder getDecoder();
}
