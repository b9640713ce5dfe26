// Stand-in for a shrunk androidx data-binding internal (ViewDataBinding and its component) that app/ui/binding uses.
package databinding;

/** The data-binding component under another shrunk name. */
public interface BindingComponent extends w0.b_2 {
}
