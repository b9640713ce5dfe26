// Stand-in for a shrunk androidx data-binding internal (ViewDataBinding and its component) that app/ui/binding uses.
package databinding;

import android.view.View;

/** ViewDataBinding under another shrunk name (same members as w0.f_2). */
public abstract class BindingBase extends w0.f_2 {
    protected BindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
