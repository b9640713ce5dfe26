package binding;

import android.view.View;

/** findChildViewById(id, root) under the name the sign-in fragment uses (views.ViewLookup does the work). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return (T) views.ViewLookup.findChildViewById(id, rootView);
    }
}
