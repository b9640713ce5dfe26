// Stand-in for a shrunk androidx-core internal (ViewCompat.Api30Impl) that ads2/DeferredAction.java uses.
package androidx.core.view;

import android.view.View;

public final class z0_2 {
    private z0_2() {
    }

    /** The view's window insets controller, or null when it has none. */
    public static v2_2 c(View view) {
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
        return controller == null ? null : new v2_2(controller);
    }
}
