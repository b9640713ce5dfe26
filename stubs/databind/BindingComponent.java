// Stand-in for a shrunk androidx data-binding internal (ViewDataBinding and its component) that app/ui/binding uses.
package databind;

/** The data-binding component under another shrunk name. */
public interface BindingComponent extends databinding.BindingComponent {
}
