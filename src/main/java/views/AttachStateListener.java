package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Attach listener of an ad view; kind 1 (a Chartboost banner) drops the banner's content when the
 * view leaves the window.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;

    public AttachStateListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (kind == 1 && view instanceof ViewGroup) {
            ((ViewGroup) view).removeAllViews();
        }
    }
}
