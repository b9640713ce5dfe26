/*
 * A banner ViewPager that can block user swiping and lets callers set how long page transitions
 * take. The swipeLocked flag gates both touch handlers and horizontal scrolling, while
 * touchListener is told of every touch either way.
 */
package com.code.app.easybanner.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Interpolator
import banner.DurationScroller
import banner.TouchListener
import androidx.viewpager.widget.ViewPager

internal class BannerViewPager(context: Context, attrs: AttributeSet): ViewPager(context, attrs) {

    var swipeLocked = false
    var touchListener: TouchListener? = null
    private var scroller: DurationScroller? = null

    init {
        // Swap in a scroller whose transition duration can be set
        try {
            // Reflection replaces the pager's private scroller with a DurationScroller that uses
            // the pager's own static interpolator, so the easing stays the same; any failure is
            // swallowed and scroller stays null.
            val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            val interpolatorField = ViewPager::class.java.getDeclaredField("sInterpolator")
            interpolatorField.isAccessible = true
            val scrollerInstance = DurationScroller(context, interpolatorField.get(null) as Interpolator)
            scroller = scrollerInstance
            scrollerField.set(this@BannerViewPager, scrollerInstance)
        } catch (ignored: Exception) {}
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        return !swipeLocked && super.canScrollHorizontally(direction)
    }

    /**
     * The listener is called before the lock check, so it still sees events while swiping is
     * locked.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        touchListener?.onTouch(event)
        return !swipeLocked && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchListener?.onTouch(event)
        return !swipeLocked && super.onTouchEvent(event)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, smoothScroll)
    }

    fun setTransitionInterval(mills: Int) {
        // Does nothing if the swap in init failed, because scroller is then null.
        scroller?.duration = mills
    }

}
