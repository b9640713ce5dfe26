/*
 * Inflates a data-binding layout detached from any parent and passes the given binding component,
 * so the layout's binding adapters resolve through that component.
 */
package binding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.code.app.view.binding.DefaultDataBindingComponent

/** Inflates data-binding layouts with the app's binding component. */
object BindingUtil {
    @JvmField
    val defaultComponent = DefaultDataBindingComponent()

    /**
     * Throws instead of returning null when the resource is not a data-binding layout.
     */
    @JvmStatic
    fun inflate(inflater: LayoutInflater, layoutRes: Int, component: DefaultDataBindingComponent): ViewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, null, false, component)
            ?: throw IllegalStateException("Not a data-binding layout: $layoutRes")
}
