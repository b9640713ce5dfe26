// Stand-in for a shrunk Material (SideSheetBehavior, not in material 1.4) internal that com/google/android/exoplayer2/t2_2.kt uses.
package com.google.android.material.sidesheet;

public class SideSheetBehavior<V> {
    public DragHelper i;
    public int h;

    public void y(int state) {
        h = state;
    }

    public static final class DragHelper {
        public boolean continueSettling() {
            return false;
        }
    }
}
