// Stand-in for a shrunk image loading internal that app/network/TaggedHolder.java uses.
package images;

import android.graphics.Bitmap;

/** Receives a decoded bitmap. */
public interface BitmapCallback {
    void acceptBitmap(Bitmap bitmap);
}
