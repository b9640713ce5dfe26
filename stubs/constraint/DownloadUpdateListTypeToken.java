// Stand-in for a shrunk ConstraintLayout (R.styleable arrays) internal that constraint/VirtualHelper.java, constraint/LayoutAttributes.java uses.
package constraint;

public class DownloadUpdateListTypeToken {
    public static final int[] LAYOUT_ATTRIBUTES = new int[0];
    public static final int[] HELPER_ATTRIBUTES = new int[0];
}
