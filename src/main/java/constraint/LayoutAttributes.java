/*
 * Reads a set of layout attributes from XML into public fields. A static SparseIntArray renumbers
 * the styleable indices of DownloadUpdateListTypeToken.LAYOUT_ATTRIBUTES into case numbers 1 to
 * 10, and parseAttributes walks only the attributes present in the set, switching on that number.
 */
package constraint;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

public final class LayoutAttributes {

    /** @see DownloadUpdateListTypeToken#LAYOUT_ATTRIBUTES */
    public static final SparseIntArray ATTRIBUTE_INDEX_MAP = new SparseIntArray();

    static {
        // Each append takes the next number, so the map reads 3→1, 5→2, 9→3, 2→4, 1→5, 0→6, 4→7,
        // 8→8, 7→9, 6→10.
        int index = 0;

        ATTRIBUTE_INDEX_MAP.append(3, ++index);
        ATTRIBUTE_INDEX_MAP.append(5, ++index);
        ATTRIBUTE_INDEX_MAP.append(9, ++index);
        ATTRIBUTE_INDEX_MAP.append(2, ++index);
        ATTRIBUTE_INDEX_MAP.append(1, ++index);
        ATTRIBUTE_INDEX_MAP.append(0, ++index);
        ATTRIBUTE_INDEX_MAP.append(4, ++index);
        ATTRIBUTE_INDEX_MAP.append(8, ++index);
        ATTRIBUTE_INDEX_MAP.append(7, ++index);
        ATTRIBUTE_INDEX_MAP.append(6, ++index);
    }
    /**
     * Each field's initial value also serves as the fallback passed to its TypedArray getter, so
     * an absent or unreadable attribute leaves the field unchanged.
     */
    public int sizeDimension = -1;
    public int order = 0;
    public int group = -1;
    public float rotation = Float.NaN;
    public float translationX = Float.NaN;
    public float translationY = Float.NaN;
    public int visibilityMode = -1;
    public String referenceName = null;
    public int referenceId = -1;


    public final void parseAttributes(Context context, AttributeSet privateAttributes) {
        TypedArray a = context.obtainStyledAttributes(privateAttributes,
                DownloadUpdateListTypeToken.LAYOUT_ATTRIBUTES);
        final int N = a.getIndexCount();

        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);

            // Indices missing from the map return 0, which matches no case and is skipped; for
            // example, styleable index 9 maps to case 3.
            switch (ATTRIBUTE_INDEX_MAP.get(attr)) {
                case 1 -> {
                    translationX = a.getFloat(attr, translationX);
                }
                case 2 -> {
                    group = a.getInt(attr, group);
                }
                case 3 -> {
                    int type = a.peekValue(attr).type;
                    if (type == TypedValue.TYPE_STRING) {
                        String str = a.getString(attr);
                    } else {
                        int refId = a.getInteger(attr, 0);
                        String refTag = lookup.Application.NAMES[refId];
                    }
                }
                case 4 -> {
                    int refId = a.getInt(attr, 0);
                }
                case 5 -> {
                    // Resolved through AppDependencies.lookupId, with the current value as the
                    // fallback.
                    sizeDimension = AppDependencies.lookupId(a, attr, sizeDimension);
                }
                case 6 -> {
                    order = a.getInteger(attr, order);
                }
                case 7 -> {
                    rotation = a.getFloat(attr, rotation);
                }
                case 8 -> {
                    visibilityMode = a.getInteger(attr, visibilityMode);
                }
                case 9 -> {
                    translationY = a.getFloat(attr, translationY);
                }
                case 10 -> {
                    int type = a.peekValue(attr).type;
                    // A reference sets referenceId directly; a string is kept as referenceName
                    // and, when it has a slash after its first character, is also resolved to a
                    // resource id, with -1 if none.
                    if (type == TypedValue.TYPE_REFERENCE) {
                        referenceId = a.getResourceId(attr, -1);
                    } else if (type == TypedValue.TYPE_STRING) {
                        referenceName = a.getString(attr);
                        if (referenceName.indexOf("/") > 0) {
                            referenceId = a.getResourceId(attr, -1);
                        }
                    } else {
                        a.getInteger(attr, referenceId);
                    }
                }
            }
        }
        // Recycling after the loop returns the TypedArray, which must not be read afterwards.
        a.recycle();
    }
}
