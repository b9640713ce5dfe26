// Stand-in for a shrunk ExoPlayer (MotionPhotoDescription) internal that app/util/android/ShareUtils.kt uses.
package androidx.recyclerview.widget;

public class c_2 {
    public final long presentationTimestampUs;
    public final java.util.List items;

    public c_2(long presentationTimestampUs, java.util.List items) {
        this.presentationTimestampUs = presentationTimestampUs;
        this.items = items;
    }
}
