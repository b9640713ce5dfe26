package app.media;

import android.graphics.ImageDecoder;

import engine.ImageResource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import load.Options;
import load.ResourceDecoder;

import util.StreamUtil;

/**
 * Mode 0 decodes a ByteBuffer. Any other mode reads the InputStream into a byte array before
 * decoding. ImageDecoder requires API 28 or later.
 */
public final class ImageSourceDecoder implements ResourceDecoder {
    public final BitmapDecoder decoder;
    public final int mode;

    public ImageSourceDecoder(int i) {
        this.mode = i;
        if (i != 1) {
            this.decoder = new BitmapDecoder();
        } else {
            this.decoder = new BitmapDecoder();
        }
    }

    @Override
    public final ImageResource decode(Object obj, int i, int i2, Options options) throws IOException {
        int mode = this.mode;
        BitmapDecoder imageDecoder = this.decoder;
        switch (mode) {
            case 0:
                return imageDecoder.decode(ImageDecoder.createSource((ByteBuffer) obj), i, i2, options);
            default:
                return imageDecoder.decode(ImageDecoder.createSource(StreamUtil.readBytes((InputStream) obj)), i, i2, options);
        }
    }

    @Override
    public final boolean handles(Object obj, Options options) {
        // Every input is accepted in both modes; a wrongly typed input only fails later, with a
        // ClassCastException in decode.
        switch (this.mode) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
