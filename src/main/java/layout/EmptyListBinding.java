/*
 * Wraps an inflated empty-list layout for view binding: bind() takes the root view, which must
 * itself be the EmptyMessageView, and exposes that one view both as the root and as the message
 * view.
 */
package layout;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.code.app.view.custom.EmptyMessageView;

/**
 * View binding of the included empty-list layout, whose root is the EmptyMessageView.
 */
public final class EmptyListBinding extends binding.ListBinding implements ViewBinding {
    public final EmptyMessageView rootView;
    public final EmptyMessageView messageView;

    private EmptyListBinding(EmptyMessageView rootView, EmptyMessageView messageView) {
        super(messageView);
        this.rootView = rootView;
        this.messageView = messageView;
    }

    @Override
    public EmptyMessageView getRoot() {
        return rootView;
    }

    public static EmptyListBinding bind(View view) {
        if (view == null) throw new NullPointerException("rootView");
        // A view of any other type fails here with ClassCastException; null is already rejected
        // just above.
        EmptyMessageView messageView = (EmptyMessageView) view;
        return new EmptyListBinding(messageView, messageView);
    }
}
