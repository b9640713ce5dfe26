// Stand-in for a shrunk androidx-core internal (WindowInsetsControllerCompat) that ads2/DeferredAction.java uses.
package androidx.core.view;

import android.view.View;
import android.view.Window;

/** Insets controller of a window; a.M() shows the soft keyboard. */
public final class v2_2 {
    public final Impl a;

    public v2_2(Window window, View view) {
        this.a = new Impl(new WindowInsetsControllerCompat(window, view));
    }

    v2_2(WindowInsetsControllerCompat controller) {
        this.a = new Impl(controller);
    }

    public static final class Impl {
        public final WindowInsetsControllerCompat controller;

        Impl(WindowInsetsControllerCompat controller) {
            this.controller = controller;
        }

        /** Shows the input method. */
        public void M() {
            controller.show(WindowInsetsCompat.Type.ime());
        }
    }
}
