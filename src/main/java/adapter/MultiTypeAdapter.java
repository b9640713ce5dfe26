package adapter;

import android.util.SparseIntArray;

/**
 * Maps a list's item types to the row layouts they inflate.
 */
public class MultiTypeAdapter {
    public final SparseIntArray layouts = new SparseIntArray();

    public MultiTypeAdapter() {
    }

    public final void addViewType(int type, int layoutRes) {
        layouts.put(type, layoutRes);
    }

    /** The layout registered for type, or 0 when none is. */
    public final int getLayoutId(int type) {
        return layouts.get(type, 0);
    }
}
