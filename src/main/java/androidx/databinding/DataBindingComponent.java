package androidx.databinding;

import bindingutils.BindingUtils;

/**
 * The component through which bindings reach the app's binding adapters (what the data-binding
 * compiler generates for an app with instance binding adapters).
 */
public interface DataBindingComponent {
    BindingUtils getDataBindingUtils();
}
