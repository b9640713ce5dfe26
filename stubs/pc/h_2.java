// Stand-in for a shrunk Material Components internal (BottomSheetDialog) that com/code/app/sheetview/SheetView.kt uses.
package pc;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** A bottom sheet dialog: f dismisses with animation, b is its behaviour once c() made it. */
public class h_2 extends bottomsheet.BottomSheetDialog {
    public boolean f;
    public Behavior b;

    public h_2(Context context) {
        super(context);
    }

    /** Makes the container and behaviour. */
    public void c() {
        setDismissWithAnimation(f);
        b = new Behavior(getBehavior());
    }

    /** The sheet's behaviour: I(state) sets its state (3 expanded, 6 half expanded). */
    public static final class Behavior {
        public final com.google.android.material.bottomsheet.BottomSheetBehavior<?> behavior;

        Behavior(com.google.android.material.bottomsheet.BottomSheetBehavior<?> behavior) {
            this.behavior = behavior;
        }

        public void I(int state) {
            behavior.setState(state);
        }
    }
}
