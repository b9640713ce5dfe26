// Stand-in for a shrunk androidx data-binding internal (ViewDataBinding and its component) that app/ui/binding uses.
package w0;

/** The data-binding component under its shrunk name. */
public interface b_2 extends androidx.databinding.DataBindingComponent {
}
