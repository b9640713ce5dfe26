// Stand-in for a shrunk ConstraintLayout (children by id) internal that constraint/VirtualHelper.java, constraint/LayoutAttributes.java uses.
package constraint.shrunk;

public class ConstraintLayout extends android.view.ViewGroup {
    public final android.util.SparseArray<android.view.View> b = new android.util.SparseArray<>();

    public ConstraintLayout(android.content.Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
