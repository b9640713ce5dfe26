// Stand-in for a shrunk ExoPlayer (MotionPhotoDescription.ContainerItem) internal that app/util/android/ShareUtils.kt uses.
package motion;

public class MotionPhotoItem {
    public final long length;
    public final long padding;
    public final String mime;

    public MotionPhotoItem(long length, long padding, String mime) {
        this.length = length;
        this.padding = padding;
        this.mime = mime;
    }
}
