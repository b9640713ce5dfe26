/*
 * Glide ResourceDecoder that decodes bitmaps through android.graphics.ImageDecoder. Mode 0 takes a
 * ByteBuffer; any other mode takes an InputStream that is first read into a ByteBuffer.
 */
package app.media;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;



public final class ImageSourceDecoder implements ResourceDecoder {
    public final BitmapImageDecoderResourceDecoder decoder;
    public final int mode;

    /**
     * The decoder is built the same way for every mode; only mode changes what decode expects.
     */
    public ImageSourceDecoder(int i) {
        this.mode = i;
        if (i != 1) {
            this.decoder = new BitmapImageDecoderResourceDecoder();
        } else {
            this.decoder = new BitmapImageDecoderResourceDecoder();
        }
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        int mode = this.mode;
        BitmapImageDecoderResourceDecoder imageDecoder = this.decoder;
        switch (mode) {
            case 0:
                return imageDecoder.decode(ImageDecoder.createSource((ByteBuffer) obj), i, i2, options);
            default:
                // ByteBufferUtil.fromStream reads the whole stream into memory before decoding
                // starts.
                return imageDecoder.decode(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) obj)), i, i2, options);
        }
    }

    /**
     * Accepts every source in both modes, so a source of the wrong type fails with
     * ClassCastException in decode.
     */
    @Override
    public final boolean handles(Object obj, Options options) {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
