package viewlookup;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookup for generated bindings, with the id first as the shrunk callers pass it.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The first child of root (at any depth) with the given id, or null. */
    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
