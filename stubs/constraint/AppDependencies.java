// Stand-in for a shrunk ConstraintLayout (ConstraintSet.lookupID) internal that constraint/VirtualHelper.java, constraint/LayoutAttributes.java uses.
package constraint;

public class AppDependencies {
    public static int lookupId(android.content.res.TypedArray a, int attr, int defaultValue) {
        return a.getDimensionPixelSize(attr, defaultValue);
    }
}
