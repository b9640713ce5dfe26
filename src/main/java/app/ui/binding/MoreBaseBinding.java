package app.ui.binding;

import android.view.View;

import com.code.app.view.more.MoreItem;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings with one MoreItem variable, null until set.
 */
public abstract class MoreBaseBinding extends ViewDataBinding {

    public MoreItem moreItem;

    public MoreBaseBinding(Object obj, View root) {
        super(obj, root, 0);
    }
}
