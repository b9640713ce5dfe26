// Stand-in for a shrunk androidx data-binding internal (ViewDataBinding and its component) that app/ui/binding uses.
package w0;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * ViewDataBinding under its shrunk member names: m0 executeBindings, q0 invalidateAll, p0
 * hasPendingBindings, u0 setVariable, s0 mapBindings, t0 requestRebind, w notifyChange, l0 the
 * component check. A generated binding overrides either set of names.
 */
public abstract class f_2 extends ViewDataBinding {
    /** The binding that includes this one (kept for the shrunk code; the library links its own). */
    public ViewDataBinding containingBinding;
    /** The root view (q and root are its shrunk names). */
    public final View q;
    public final View root;

    protected f_2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.q = root;
        this.root = root;
    }

    /** The component check under another shrunk name. */
    public void initBinding() {
        l0();
    }

    /** notifyChange under another shrunk name. */
    public void markDirty() {
        notifyChange();
    }

    public static Object[] s0(androidx.databinding.DataBindingComponent bindingComponent, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public void m0() {
    }

    @Override
    protected void executeBindings() {
        m0();
    }

    public void q0() {
    }

    @Override
    public void invalidateAll() {
        q0();
    }

    public boolean p0() {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return p0();
    }

    public boolean u0(int variableId, Object value) {
        return setVariableInternal(variableId, value);
    }

    /** Another shrunk name of setVariable. */
    public boolean setVariableInternal(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return u0(variableId, value);
    }

    public void t0() {
        requestRebind();
    }

    public void w() {
        notifyChange();
    }

    public void l0() {
        ensureBindingComponentIsNotNull(bindingutils.BindingUtils.class);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
