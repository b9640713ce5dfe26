package binding;

import android.view.View;

/** A list's included empty-state layout: its empty view (layout.EmptyListBinding is one). */
public abstract class ListBinding {
    public final View emptyView;

    protected ListBinding(View emptyView) {
        this.emptyView = emptyView;
    }
}
