// Stand-in for a shrunk ExoPlayer internal (text.SubtitleDecoderFactory) that app/media/util/MediaUtils.java implements.
package subtitle;

import com.google.android.exoplayer2.Format;

/** Makes subtitle decoders for the text formats it supports. */
public interface TextDecoderFactory {
    boolean isTextMimeType(Format format);

    TextDecoder createTextDecoder(Format format);
}
