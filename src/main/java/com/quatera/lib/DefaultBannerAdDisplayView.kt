/*
 * A LinearLayout that hosts banner or medium-rectangle ad content inside an inflated frame and
 * lets an AdManager show and hide it. setup wires in the manager and registers a
 * VisibilityListener that forwards boolean signals to setAdVisible, and releaseFromManager removes
 * that listener again. attachAd makes the view visible and either shows the banner at once or
 * places a ShowAdAction on the manager's queue for later. The disabled flag overrides every
 * visibility change and keeps the view gone.
 */
package com.quatera.lib

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.view.menu.AdContainerAttachListener
import com.videoreddit.redditdownloader.downloadredditvideo.R

class DefaultBannerAdDisplayView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs), AdView<Any> {
    /**
     * When true, setVisibility forces GONE whatever value is passed, including values that come
     * from setAdVisible.
     */
    private var disabled = false
    /**
     * Selects the MRec frame in wrapContent and is passed to showBanner. Set it before wrapContent
     * or attachAd for it to take effect.
     */
    var useMRec = false
    private var visibilityListener: VisibilityListener? = null
    private var adManager: AdManager? = null

    override fun getAdContainer(): ViewGroup {
        return this
    }

    /**
     * Replaces all children with a freshly inflated frame and puts content inside it, copying only
     * width and height from contentParams. In MRec mode the frame wraps its content and is
     * centred. In banner mode it spans the width, sits at bottom centre and bottom-aligns the
     * content.
     */
    fun wrapContent(content: ViewGroup, contentParams: LayoutParams) {
        removeAllViews()
        if (useMRec) {
            val mRecLayoutRes = R.layout.layout_default_mrec
            // Inflated with attachToRoot false so the frame is added only by addView below, with
            // the explicit LayoutParams built here.
            val root = LayoutInflater.from(context)
                .inflate(mRecLayoutRes, this, false) as ViewGroup
            val mraidLp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            mraidLp.gravity = Gravity.CENTER
            addView(root, mraidLp)
            val wvLp = LayoutParams(contentParams.width, contentParams.height)
            wvLp.gravity = Gravity.CENTER_HORIZONTAL
            root.addView(content, wvLp)

            // Swallows clicks on the container.
            root.setOnClickListener { }
        } else {
            val bannerLayoutRes = R.layout.layout_default_banner
            // Inflated detached as in the MRec branch, so the LayoutParams built below are the
            // ones that apply.
            val root = LayoutInflater.from(context)
                .inflate(bannerLayoutRes, this, false) as ViewGroup
            // Swallows clicks on the container.
            root.setOnClickListener { }
            val mraidLp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            mraidLp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            addView(root, mraidLp)
            val wvLp = LayoutParams(contentParams.width, contentParams.height)
            wvLp.gravity = Gravity.BOTTOM
            root.addView(content, wvLp)
        }
    }

    override fun getViewContext(): Context {
        return context
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // The view starts hidden, and setAdVisible or attachAd shows it later.
        visibility = View.GONE
        addOnAttachStateChangeListener(AdContainerAttachListener(this, 2))
    }

    // The listener is not used by this view.
    fun setOnDestroyListener(listener: AdSourceMarker) {}

    /**
     * Visibility is written only when it differs from the current value. While disabled, a request
     * to show still reaches setVisibility, which turns it back into GONE.
     */
    override fun setAdVisible(shown: Boolean) {
        val vis = if (shown) View.VISIBLE else View.GONE
        if (visibility != vis) {
            visibility = vis
        }
    }

    fun setDisabled(disabled: Boolean) {
        this.disabled = disabled
    }

    /**
     * Every visibility change passes through here, so a disabled view stays GONE. setDisabled
     * itself does not change the current visibility; it takes effect on the next change.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(if (disabled) GONE else visibility)
    }

    /**
     * Shows the view first. If the manager is initialised it displays the banner directly;
     * otherwise it adds a new ShowAdAction to the manager's queue.
     */
    fun attachAd(d: AdManager) {
        setAdVisible(true)
        val inited = d.isInited
        if (inited) {
            d.showBanner(this, useMRec)
        } else {
            val action = ShowAdAction(d, this)
            if (inited) {
                action()
            } else {
                if (!d.queue.contains(action)) {
                    d.queue.add(action)
                }
            }
        }
    }

    /**
     * Drops this view's visibility listener from its manager (when the view leaves the window).
     */
    fun releaseFromManager() {
        adManager?.listeners?.remove(visibilityListener)
    }

    /**
     * Stores the manager and a fresh VisibilityListener. releaseFromManager removes only the
     * listener stored by the most recent setup.
     */
    override fun setup(adManager: AdManager) {
        this.adManager = adManager
        visibilityListener = VisibilityListener(this)
        if (!adManager.listeners.contains(visibilityListener)) {
            adManager.listeners.add(visibilityListener!!)
        }
    }

    companion object {
        // The two container roots only consume clicks, so they reach no view below the ad.
        @JvmStatic
        fun `createViews$lambda$1`(view: View) {
        }

        @JvmStatic
        fun `createViews$lambda$2`(view: View) {
        }
    }
}
