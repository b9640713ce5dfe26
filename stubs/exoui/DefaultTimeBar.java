// Stand-in for a shrunk ExoPlayer UI internal (DefaultTimeBar's scrubber scale and seek bounds) that app/animation/AnimationUpdateDispatcher.kt uses.
package exoui;

public class DefaultTimeBar extends android.view.View {
    /** scrubberScale */
    public float C0;
    /** seekBounds */
    public final android.graphics.Rect b = new android.graphics.Rect();

    public DefaultTimeBar(android.content.Context context) {
        super(context);
    }
}
