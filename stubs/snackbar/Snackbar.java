// Stand-in for a shrunk Material Components internal that app/ui/list/DownloadObserver.java uses.
package snackbar;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

/** A snackbar built by hand: its content layout in a frame added to and removed from parent. */
public final class Snackbar {
    public static final int[] STYLE_ATTRS = {com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarTextViewStyle};

    public final ViewGroup parent;
    public final FrameLayout view;
    public final AccessibilityManager accessibilityManager;
    public int duration;
    public boolean hasAction;
    public final SnackbarCallback managerCallback = new SnackbarCallback() {
        @Override
        public void show() {
            // Adds the view at once, with none of the show animation that Material plays.
            if (view.getParent() == null) parent.addView(view);
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(view);
        }
    };

    /**
     * contentViewCallback is ignored and nulls go unchecked here, unlike Material, which throws
     * for a null parent, content or callback.
     */
    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        this.view = new FrameLayout(context);
        this.view.addView(content);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public void dispatchDismiss(int event) {
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.lock) {
            if (manager.isCurrent(managerCallback)) {
                manager.cancelRecord(manager.currentRecord, event);
                manager.currentRecord = null;
                manager.showNext();
            } else {
                managerCallback.dismiss(event);
            }
        }
    }
}
