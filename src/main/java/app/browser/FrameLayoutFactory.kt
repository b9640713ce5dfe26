/*
 * Creates a FrameLayout for the browser activity that fills its parent in both width and height.
 */
package app.browser

import android.view.ViewGroup
import android.widget.FrameLayout
import com.chartboost.sdk.internal.clickthrough.EmbeddedBrowserActivity

internal class FrameLayoutFactory(private val activity: EmbeddedBrowserActivity) : () -> FrameLayout {

    override fun invoke(): FrameLayout {
        // Each call returns a new instance that uses the activity as its Context.
        return FrameLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
}
