// Stand-in for a shrunk androidx data-binding internal (ViewDataBinding and its component) that app/ui/binding uses.
package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** TextViewBindingAdapter.setText. */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
