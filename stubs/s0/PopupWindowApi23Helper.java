// Stand-in for a shrunk androidx.core (PopupWindowCompat) internal that com/bumptech/glide/c_2.kt uses.
package s0;

public class PopupWindowApi23Helper {
    public static void setOverlapAnchor(android.widget.PopupWindow window, boolean overlapAnchor) {
        androidx.core.widget.PopupWindowCompat.setOverlapAnchor(window, overlapAnchor);
    }

    public static void setWindowLayoutType(android.widget.PopupWindow window, int type) {
        androidx.core.widget.PopupWindowCompat.setWindowLayoutType(window, type);
    }
}
