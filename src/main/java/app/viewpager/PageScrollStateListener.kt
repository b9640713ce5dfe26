/*
 * Turns each scroll-state change into a flag on the view pager that is set only while the pager is
 * idle.
 */
package app.viewpager

import androidx.viewpager.widget.ViewPager
import com.stfalcon.imageviewer.common.pager.MultiTouchViewPager

internal class PageScrollStateListener(private val thisRef: MultiTouchViewPager) : (Any) -> Unit {

    override fun invoke(arg: Any) {
        // The state must be a Number; any other type throws ClassCastException.
        val state = (arg as Number).toInt()

        // SCROLL_STATE_IDLE (0) yields true, while dragging (1) and settling (2) yield false.
        thisRef.V0 = (state == ViewPager.SCROLL_STATE_IDLE)
    }
}
