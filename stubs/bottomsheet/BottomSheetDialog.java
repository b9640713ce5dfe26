// Stand-in for a shrunk Material Components internal (BottomSheetDialog's fields) that com/code/app/sheetview uses.
package bottomsheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** A bottom sheet dialog whose behaviour field is set by ensureContainerAndBehavior. */
public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public BottomSheetBehavior behavior;

    public BottomSheetDialog(Context context) {
        super(context);
    }

    public void ensureContainerAndBehavior() {
        behavior = getBehavior();
    }
}
