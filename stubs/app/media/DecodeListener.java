// Stand-in for a shrunk Glide (Downsampler.DecodeCallbacks) internal that app/support/TaggedHolder.java uses.
package app.media;

public interface DecodeListener {
    void onBoundsObtained();

    void onDecodeComplete(android.graphics.Bitmap bitmap, app.media.pool.BitmapStore pool) throws java.io.IOException;
}
