package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a child view by id (the lookup view bindings use). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
