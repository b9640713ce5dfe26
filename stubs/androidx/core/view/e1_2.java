// Stand-in for a shrunk androidx-core internal (ViewCompat) that ads2/DeferredAction.java uses.
package androidx.core.view;

import java.util.WeakHashMap;

public final class e1_2 {
    /** ViewCompat's per-view animator map. */
    public static final WeakHashMap a = new WeakHashMap();

    private e1_2() {
    }

    /** Unhandled-key listeners before the callback (also used by com/bumptech/glide/c_2.kt); none here. */
    public static boolean c(android.view.View view, android.view.KeyEvent event) {
        return false;
    }
}
