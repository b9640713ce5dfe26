// Stand-in for a shrunk Chartboost SDK internal that app/ads/CoroutineConfig.java uses.
package app.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import lambdas.UnaryCallback;

/** Decodes a downloaded image stream into a bitmap (null when the data is no image). */
public final class BitmapDecoder implements UnaryCallback<InputStream, Bitmap> {
    public static final BitmapDecoder INSTANCE = new BitmapDecoder();

    private BitmapDecoder() {
    }

    @Override
    public Bitmap invoke(InputStream stream) {
        return BitmapFactory.decodeStream(stream);
    }
}
