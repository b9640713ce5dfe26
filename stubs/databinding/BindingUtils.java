// Stand-in for a shrunk androidx data-binding internal (ViewDataBinding and its component) that app/ui/binding uses.
package databinding;

/** The binding adapters under their shrunk name (statics inherited from bindingutils.BindingUtils). */
public class BindingUtils extends bindingutils.BindingUtils {
}
