package ui;

import android.view.View;

/** The same lookup as {@link viewlookup.ViewFinder}, under the name Kotlin callers import. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The first child of root (at any depth) with the given id, or null. */
    public static <T extends View> T findChildViewById(int id, View root) {
        return viewlookup.ViewFinder.findChildViewById(id, root);
    }
}
