// Stand-in for a shrunk AppCompat internal (ContextThemeWrapper) that com/code/app/sheetview/SheetView.kt uses.
package k;

import android.content.Context;

/** A themed context wrapper. */
public class e_2 extends androidx.appcompat.view.ContextThemeWrapper {
    public e_2(Context base, int themeResId) {
        super(base, themeResId);
    }
}
