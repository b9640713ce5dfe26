/*
 * Holds the MoreItem that a more-screen binding forwards to its views or child bindings.
 */
package app.ui.binding;

import android.view.View;

import com.code.app.view.more.MoreItem;

import databinding.BindingBase;

public abstract class MoreBaseBinding extends BindingBase {

    public MoreItem moreItem;

    public MoreBaseBinding(Object obj, View root) {
        super(0, root, obj);
    }
}
