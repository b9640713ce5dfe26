// Stand-in for a shrunk CardView (CardViewDelegate) internal that app/support/TaggedHolder.java uses.
package cardview.shrunk;

public class CardView {
    public final android.graphics.Rect e = new android.graphics.Rect();
    public final android.graphics.Rect d = new android.graphics.Rect();

    public static void a(CardView view, int left, int top, int right, int bottom) {
    }
}
