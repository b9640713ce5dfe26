// Stand-in for a shrunk image loading internal that app/network/TaggedHolder.java uses.
package support;

import android.graphics.Bitmap;

/** An image request's result: d the bitmap. */
public class ImageResult {
    public Bitmap d;
}
