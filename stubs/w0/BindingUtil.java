// Stand-in for a shrunk androidx data-binding internal (DataBindingUtil) that com/code/app/view/main/reward/RewardProfileFragment.java and RewardMenuListener.java use.
package w0;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class BindingUtil {
    /** The default binding component (the one set on DataBindingUtil, if any). */
    public static final androidx.databinding.DataBindingComponent defaultComponent = null;

    private BindingUtil() {
    }

    /** DataBindingUtil.inflate(inflater, layout, null, false, component) */
    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, androidx.databinding.DataBindingComponent component) {
        return component == null
                ? DataBindingUtil.inflate(inflater, layoutId, null, false)
                : DataBindingUtil.inflate(inflater, layoutId, null, false, component);
    }
}
