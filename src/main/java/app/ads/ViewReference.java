/*
 * Holds a View weakly, so the reference alone does not keep it from garbage collection.
 */
package app.ads;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewReference extends WeakReference {

    public ViewReference(View mractView) {
        super(mractView);
    }
}
