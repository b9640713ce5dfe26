// Stand-in for a shrunk androidx data-binding internal (ViewDataBinding and its component) that app/ui/binding uses.
package za;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class f_2 {
    private f_2() {
    }

    /** TextViewBindingAdapter.setText. */
    public static void w(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
