// Stand-in for a shrunk image loading internal that app/network/TaggedHolder.java uses.
package images;

import support.ImageResult;

/** An image request: l holds its result; b() delivers it. */
public class ImageRequest {
    public ImageResult l;
    public Runnable onResult;

    public void b() {
        if (onResult != null) {
            onResult.run();
        }
    }
}
