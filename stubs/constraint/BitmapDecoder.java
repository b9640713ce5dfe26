// Stand-in for a shrunk ConstraintLayout (ConstraintHelper) internal that constraint/VirtualHelper.java, constraint/LayoutAttributes.java uses.
package constraint;

public abstract class BitmapDecoder extends android.view.View {
    public int referencedCount;
    public int[] referencedIds = new int[32];

    /** Abstract base only; subclasses are never built without a context here. */
    protected BitmapDecoder() {
        super((android.content.Context) null);
    }

    public BitmapDecoder(android.content.Context context) {
        super(context);
    }

    public void onSyncGeometry(constraint.shrunk.ConstraintLayout container) {
    }

    public void loadAttributes(android.util.AttributeSet set) {
    }

    public void updateReferencedViews(constraint.shrunk.ConstraintLayout container) {
    }
}
