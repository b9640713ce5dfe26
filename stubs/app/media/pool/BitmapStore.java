// Stand-in for a shrunk Glide (BitmapPool) internal that app/support/TaggedHolder.java uses.
package app.media.pool;

public interface BitmapStore {
    void put(android.graphics.Bitmap bitmap);
}
