/*
 * A FrameLayout that builds sheet content by inflating rows (buttons, horizontal button groups,
 * radio groups, dividers, spaces, text and images) into its container, plus a separate message
 * line, and then hosts itself in a bottom-sheet dialog through show() or an alert dialog through
 * showDialog(). onFinishInflate has to run first, because it finds the container, message and
 * background views that every add and set method writes to. Rows appear in the order the add calls
 * are made. show() and showDialog() record the Application, wire key and dismiss listeners and
 * store the dialog, and dismiss() reports to dismissListener before closing it. On detach the view
 * removes its children, unregisters its component callbacks and clears its references. The
 * companion statics forward Java-style calls, whose trailing mask argument is ignored, to the
 * instance methods.
 */
package com.code.app.sheetview

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog.Builder
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.videoreddit.redditdownloader.downloadredditvideo.R
import java.util.Locale
import com.code.app.sheetview.DividerBinding
import kotlin.Pair

class SheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    /**
     * Created with the view, registered with the Application in show(), and unregistered and set
     * to null on detach, so a show() after a detach registers nothing.
     */
    private var componentCallbacks: SheetConfigListener? = SheetConfigListener(this)
    /**
     * Taken from the Activity context in show() or showDialog(); it is used only to register and
     * unregister componentCallbacks.
     */
    private var application: Application? = null

    /**
     * Set at the end of show() or by showDialog(); dismiss() closes it and passes it to
     * dismissListener, and detach clears it.
     */
    @JvmField
    var dialog: AppCompatDialog? = null
    /**
     * dismiss() calls this once with the dialog and dismissedByUser and then clears it;
     * showDialog() sets it to null.
     */
    @JvmField
    var dismissListener: ((AppCompatDialog?, Boolean) -> Unit)? = null
    /**
     * Found in onFinishInflate; setCornerRadius replaces its background.
     */
    var sheetBackground: ViewGroup? = null
        private set
    /**
     * Parent of every row the add methods create; while it is null, their addView calls are
     * skipped.
     */
    var container: ViewGroup? = null
        private set
    /** The view sheet content goes in (the item container). */
    @JvmField
    var contentView: ViewGroup? = null
    /** False keeps the sheet open on back and outside taps. */
    @JvmField
    var cancelable: Boolean = true
    /**
     * Looked up in onFinishInflate and readable from outside, but only this class assigns it.
     */
    var actionContainer: ViewGroup? = null
        private set
    /**
     * Title or message line; setMessage makes it visible and styles it.
     */
    private var message: TextView? = null
    /**
     * Built from the constructing context and used by every add method; detach sets it to null.
     */
    private var inflater: LayoutInflater? = LayoutInflater.from(context)

    /**
     * Each radio group gets a RadioSelectionListener built from this view and the group's tag.
     */
    @JvmField
    var callback: ((RadioButton, String) -> Unit)? = null
    /**
     * Sent as the second argument to dismissListener; nothing in this class sets it.
     */
    @JvmField
    var dismissedByUser = false
    /**
     * Read by show(): when true, the window gets FLAG_LAYOUT_NO_LIMITS and the coordinator's
     * parent loses its padding and system-window fitting, so it must be set before show().
     */
    @JvmField
    var edgeToEdge: Boolean = true
    /**
     * Read by show(): false defers to a SheetShowListener, and true sets the state on sheet.b
     * before the dialog is shown.
     */
    @JvmField
    var expanded: Boolean = true

    /**
     * Tears the sheet down when it leaves the window and clears the references set up by
     * onFinishInflate and show().
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The catch lets the unregister and clearing steps below run even if removing children
        // throws.
        try {
            removeAllViews()
        } catch (e: Throwable) {
            // Ignored.
        }

        // application is non-null only after show() or showDialog(), so a sheet that was never
        // shown unregisters nothing.
        componentCallbacks?.let { application?.unregisterComponentCallbacks(it) }
        componentCallbacks = null
        dialog = null
        callback = null
        application = null
        container = null
        inflater = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Check if we're running in the Android Studio layout editor
        if (isInEditMode) return

        // Get some references to container views.
        container = findViewById(R.id.container)
        // contentView starts as the same view as container, but it is a public field, so callers
        // may repoint it without changing where add methods write.
        contentView = container

        @Suppress("unused") val thumbView: ImageView? = findViewById(R.id.ivThumb)
        message = findViewById(R.id.tvMessage)
        sheetBackground = findViewById(R.id.sheetBackground)
        this.actionContainer = findViewById(R.id.actionContainer)
        @Suppress("unused") val scrollView: NestedScrollView? = findViewById(R.id.scrollView)
    }

    /**
     * Show the sheet content inside a bottom sheet dialog.
     */
    fun show(listener: ((AppCompatDialog?, Boolean) -> Unit)? = null) {

        // A finishing activity gets no dialog: the method returns before any listener, observer or
        // callback is set up.
        if (context is Activity && (context as Activity).isFinishing) return

        application = (context as Activity).application

        // Stored before the dialog exists so that dismiss() can report to it after show().
        dismissListener = listener

        val sheet = pc.h_2(context)
        sheet.f = true
        // showDialog() builds the same SheetKeyListener and SheetDismissListener classes with 1 in
        // place of 0.
        sheet.setOnKeyListener(SheetKeyListener(sheet, 0))
        // This view becomes the dialog's content, so it must have no parent at this point, or
        // Android throws when it is added.
        sheet.setContentView(this)
        sheet.setCancelable(cancelable)

        // Unwraps at most one context layer to find the host. Activity is itself a
        // ContextThemeWrapper, so its check must come first; otherwise an Activity would be
        // swapped for its base context. The k.e_2 case is also tested before the general wrapper
        // case.
        val targetContext = if (sheet.context is Activity) {
            sheet.context
        } else if (sheet.context is k.e_2) {
            (sheet.context as? k.e_2)?.baseContext
        } else if (sheet.context is ContextThemeWrapper) {
            (sheet.context as? ContextThemeWrapper)?.baseContext
        } else {
            sheet.context
        }

        // Built in every case but attached below only when the unwrapped context is an
        // AppCompatActivity; the Lifecycle.a extension at the bottom of this file calls
        // addObserver.
        val lifecycleObserver = SheetLifecycleObserver(targetContext, sheet)

        // The lifecycle observer is only registered when the unwrapped context is an AppCompatActivity. Other
        // hosts get none.
        if (targetContext is AppCompatActivity) {
            (targetContext as? AppCompatActivity)?.lifecycle?.a(lifecycleObserver)
        }

        sheet.setOnDismissListener(SheetDismissListener(this, 0))

        // The state has to be set before show() in the expanded branch, while the other branch
        // leaves it to the show listener.
        if (!expanded) {
            sheet.setOnShowListener(SheetShowListener(this, sheet))
        } else {
            // sheet.c() runs only when sheet.b is null, so the call on the next line has a target.
            if (sheet.b == null) {
                sheet.c()
            }
            // This branch runs only when expanded is true, so the argument passed here is 3.
            sheet.b.I(if (expanded) 3 else 6)
        }

        sheet.show()

        // The runnable is posted on the main looper 30 ms after show() returns, so it runs after
        // the dialog has started showing.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(androidx.activity.DispatchRunnable(this, 22), 30)

        // Registered only after the dialog is shown; once detach has nulled componentCallbacks,
        // nothing is registered.
        componentCallbacks?.also { observer ->
            application?.registerComponentCallbacks(observer)
        }

        if (edgeToEdge) {
            sheet.window?.apply {
                // Let the dialog window extend outside the screen bounds.
                val params = attributes
                // OR keeps the window's existing flags, and reassigning attributes is what makes
                // the window apply the changed params.
                params.flags = params.flags or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                attributes = params
                com.google.android.gms.internal.consent_sdk.a0_2.G(this)
                com.google.android.gms.internal.consent_sdk.a0_2.G(this)
            }

            sheet.findViewById<ViewGroup>(R.id.coordinator)?.apply {
                (parent as? ViewGroup)?.also {
                    // Clearing padding and fitsSystemWindows on the coordinator's parent stops
                    // system insets from offsetting the sheet.
                    it.setPadding(0, 0, 0, 0)
                    it.setFitsSystemWindows(false)
                }
            }
        }

        // Stored last; dismiss() and the dismiss listener read the dialog from this field.
        dialog = sheet
    }

    /**
     * Notify the dismiss listener and close the dialog.
     */
    fun dismiss() {
        // The listener is copied, invoked and cleared before the dialog closes, so a second
        // dismiss() call closes the dialog again but does not reach the listener.
        val listener = dismissListener
        listener?.invoke(dialog, dismissedByUser)
        dismissListener = null
        dialog?.dismiss()
    }

    /**
     * Add a standard button to the list.
     */
    fun addButton(
        text: String,
        icon: Any? = null,
        allCaps: Boolean = false,
        gravity: Int? = null,
        groupId: String? = null,
        height: Int? = null,
        childWeight: Float? = null,
        childMargin: Int? = null,
        onAdded: ((container: View?) -> Unit)? = null,
        onClick: ((view: View) -> Unit)? = null,
    ) {

        // With a null groupId the button becomes a full-width row of container. Otherwise it joins
        // a horizontal row tagged with groupId, which the first button with that id creates.
        if(groupId == null) {
            // With no inflater the method returns at once: nothing is added and onAdded is not
            // called.
            val buttonView = inflater?.inflate(R.layout.dialog_bottom_button, container, false) ?: return
            // The button layout has to contain ivIcon and tvTitle, or the !! throws.
            val ivIcon: AppCompatImageView = buttonView.findViewById(R.id.ivIcon)!!
            val tvTitle: TextView = buttonView.findViewById(R.id.tvTitle)!!

            tvTitle.let {
                it.text = text
                it.setAllCaps(allCaps)

                if (gravity != null) it.gravity = gravity
            }

            // Vertical buttons pass 0 and grouped buttons pass 1; addText passes 2 to the same
            // listener class.
            buttonView.setOnClickListener(SheetButtonClickListener(onClick, this, 0))

            // A non-zero Int is treated as a drawable resource. An Int 0 fails the first case and,
            // being non-null, goes to Glide. Only a null icon hides the image view.
            when {
                icon is Int && icon != 0 -> {
                    ivIcon.setImageResource(icon)
                }
                icon != null -> {
                    // Removing the tint lets an image loaded by Glide keep its own colours.
                    ivIcon.imageTintList = null
                    val request = Glide.with(ivIcon).load(icon)
                    // Shared options instance, created and locked on first use.
                    if (p4.f_2.u0 == null) {
                        val options = p4.f_2().c() as p4.f_2
                        if (options.n0 && !options.p0) {
                            throw IllegalStateException("You cannot auto lock an already locked options object, try clone() first")
                        }
                        options.p0 = true
                        options.n0 = true
                        p4.f_2.u0 = options
                    }
                    // The stored options object is applied to every Glide icon in both button
                    // paths.
                    request.apply(p4.f_2.u0).into(ivIcon)
                }
                else -> {
                    ivIcon.visibility = View.GONE
                }
            }

            // Rows appear in call order, because each one is appended to the end of container.
            container?.addView(buttonView)

            onAdded?.invoke(buttonView)
        } else {
            // findViewWithTag searches container's whole subtree, so each later button with the
            // same groupId lands in the row made by the first one.
            var buttonGroupContainer: ViewGroup? = container?.findViewWithTag(groupId)
            if(buttonGroupContainer == null) {
                buttonGroupContainer = inflater?.inflate(R.layout.dialog_bottom_button_horizontal_group, container, false) as ViewGroup
                // A generated id gives each group row a unique id.
                buttonGroupContainer.id = View.generateViewId()
                buttonGroupContainer.tag = groupId
                container?.addView(buttonGroupContainer)
            }

            val buttonView = inflater?.inflate(R.layout.dialog_bottom_button_horizontal, buttonGroupContainer, false) ?: return
            val ivIcon: AppCompatImageView = buttonView.findViewById(R.id.ivIconHoz)!!
            val tvTitle: TextView = buttonView.findViewById(R.id.tvTitleHoz)!!

            tvTitle.let {
                it.text = text
                it.setAllCaps(allCaps)
            }

            buttonView.setOnClickListener(SheetButtonClickListener(onClick, this, 1))

            when {
                icon is Int && icon != 0 -> {
                    ivIcon.setImageResource(icon)
                }
                icon != null -> {
                    ivIcon.imageTintList = null
                    val request = Glide.with(ivIcon).load(icon)
                    // Shared options instance, created and locked on first use.
                    if (p4.f_2.u0 == null) {
                        val options = p4.f_2().c() as p4.f_2
                        if (options.n0 && !options.p0) {
                            throw IllegalStateException("You cannot auto lock an already locked options object, try clone() first")
                        }
                        options.p0 = true
                        options.n0 = true
                        p4.f_2.u0 = options
                    }
                    request.apply(p4.f_2.u0).into(ivIcon)
                }
                else -> {
                    ivIcon.visibility = View.GONE
                }
            }

            buttonGroupContainer.addView(buttonView)

            // A width of 0 lets childWeight split the row; the height is the given value, or
            // WRAP_CONTENT when it is null.
            val params = LinearLayout.LayoutParams(0, height ?: LinearLayout.LayoutParams.WRAP_CONTENT)
            childWeight?.let {
                params.weight = it
            }
            // childCount is read after addView, so the first button in a row sees 1.
            childMargin?.let {
                val childCount = buttonGroupContainer.childCount
                // A lone button gets the full margin on both sides; for example, childMargin 16
                // gives start 16 and end 16.
                if(childCount <= 1) {
                    params.marginStart = it
                    params.marginEnd = it
                } else {
                    // Picks the first child that is a ViewGroup with fewer children of its own
                    // than the row holds buttons.
                    val otherButton = buttonGroupContainer.children.filterIndexed { _, v ->
                        if(v is ViewGroup) {
                            childCount > v.childCount
                        } else {
                            false
                        }
                    }.firstOrNull()
                    (otherButton?.layoutParams as? LinearLayout.LayoutParams)?.apply {
                        marginEnd = it.div(2)
                    }

                    // With childMargin 16, the new button gets start 8 and end 16 and the matched
                    // earlier button's end becomes 8, so adjacent buttons are 16 apart.
                    params.marginStart = it.div(2)
                    params.marginEnd = it
                }
            }
            buttonView.layoutParams = params

            // onAdded receives the button view, not the group row.
            onAdded?.invoke(buttonView)
        }
    }

    /**
     * Add a divider with an optional title.
     */
    private fun addDivider(text: String?, marginStart: Float? = null, allCaps: Boolean = false) {
        // Shared by the public addDivider overloads; the divider is added before its padding and
        // title are set.
        val dividerContainerView = inflater?.inflate(R.layout.dialog_bottom_divider, container, false) ?: return
        val binding = DividerBinding.bind(dividerContainerView)

        container?.addView(dividerContainerView)

        // In right-to-left locales the start side is the right, so marginStart becomes right
        // padding there and left padding otherwise; a null marginStart keeps the layout's padding.
        if ((TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL)) {
            marginStart?.also {
                binding.divider.setPadding(
                    binding.divider.paddingLeft,
                    binding.divider.paddingTop,
                    com.google.android.gms.internal.consent_sdk.a0_2.k(it),
                    binding.divider.paddingBottom
                )
            }
        } else {
            marginStart?.also {
                binding.divider.setPadding(
                    com.google.android.gms.internal.consent_sdk.a0_2.k(it),
                    binding.divider.paddingTop,
                    binding.divider.paddingRight,
                    binding.divider.paddingBottom
                )
            }
        }


        if (text != null) {
            binding.dividerTitle.let {
                it.text = text
                it.setAllCaps(allCaps)
                if ((TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL)) {
                    // The title's fixed padding goes on its end side: the left in right-to-left
                    // locales and the right otherwise.
                    it.setPadding(
                        it.resources.getDimensionPixelSize(R.dimen.dialog_bottom_divider_title_padding),
                        it.paddingTop,
                        it.paddingRight,
                        it.paddingBottom
                    )
                } else {
                    it.setPadding(
                        it.paddingLeft,
                        it.paddingTop,
                        it.resources.getDimensionPixelSize(R.dimen.dialog_bottom_divider_title_padding),
                        it.paddingBottom
                    )
                }
            }
        }

        // A null or empty title is hidden; for example, "" is set as the text above and then
        // hidden here.
        if ((text ?: "").length == 0) {
            binding.dividerTitle.visibility = View.GONE
        }
    }

    /**
     * Add a blank space to the list.
     */
    fun addSpace(marginBottom: Float) {
        // Returns without adding anything when there is no inflater.
        val spaceView = inflater?.inflate(R.layout.dialog_bottom_space, container, false)

        if (spaceView == null) return

        // marginBottom sets the space's height, not a margin, and 0 keeps the height from the
        // layout.
        if (marginBottom != 0.0f) {
            spaceView.let {
                // The inflated view has layout params because it was inflated against container.
                val params = it.layoutParams
                params.height = com.google.android.gms.internal.consent_sdk.a0_2.k(marginBottom)
                it.layoutParams = params
            }
        }

        container?.addView(spaceView)
    }

    /**
     * Add a block of text.
     */
    fun addText(
        text: String,
        allCaps: Boolean = false,
        gravity: Int? = null,
        paddingLeft: Float? = null,
        paddingTop: Float? = null,
        paddingBottom: Float? = null,
        paddingRight: Float? = null,
        textSize: Float? = null,
        textColorResId: Int? = null,
        selectable: Boolean = false,
        onClick: ((view: View) -> Unit)? = null,
    ) {
        // The layout's root has to be a TextView for this cast.
        val textView = inflater?.inflate(R.layout.dialog_bottom_text, container, false) as TextView

        textView.let {
            it.text = text
            it.setAllCaps(allCaps)
            it.setTextIsSelectable(selectable)

            if (gravity != null) it.gravity = gravity

            // Each padding call reads the other three current values, so only the given sides
            // change and the earlier calls are kept.
            paddingLeft?.let { value -> it.setPadding(com.google.android.gms.internal.consent_sdk.a0_2.k(value), it.paddingTop, it.paddingRight, it.paddingBottom) }
            paddingTop?.let { value -> it.setPadding(it.paddingLeft, com.google.android.gms.internal.consent_sdk.a0_2.k(value), it.paddingRight, it.paddingBottom) }
            paddingBottom?.let { value ->  it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, com.google.android.gms.internal.consent_sdk.a0_2.k(value))}
            paddingRight?.let { value -> it.setPadding(it.paddingLeft, it.paddingTop, com.google.android.gms.internal.consent_sdk.a0_2.k(value), it.paddingBottom)}

            // textSize is taken as sp and converted to px with the system display metrics rather
            // than the view's own; for example, 14 sp at a scaled density of 2 becomes 28 px.
            textSize?.also { x-> it.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, x, Resources.getSystem().displayMetrics)) }

            textColorResId?.also { x-> it.setTextColor(ResourcesCompat.getColor(it.resources, x, null)) }
        }

        // Only a clickable text gets a listener and the theme's selectableItemBackground as touch
        // feedback.
        onClick?.let {
            textView.setOnClickListener(SheetButtonClickListener(it, this, 2))
            val out = TypedValue()
            textView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, out, true)
            textView.setBackgroundResource(out.resourceId)
        }

        container?.addView(textView)

    }

    /**
     * Add a radio button to a radio group. If no group tag is specified then radio buttons will be
     * added to the default group.
     */
    fun addRadioButton(
        id: Int,
        isChecked: Boolean = false,
        group: String? = null,
        topPadding: Float = 0.5f,
        type: Int = 0,
    ) {
        // The callers' names: topPadding is the child weight in a double row, type the child layout.
        val checked = isChecked
        val groupId = group
        val childWeight = topPadding
        val childLayout = type
        // id serves both as the label's string resource and as the button's view id, so each radio
        // button in a sheet needs a distinct id for RadioGroup to track which is checked.
        val text = context.getString(id)
        var parent = container

        // Type 0 puts groups straight into container, type 1 uses the double layout, and 3 or any
        // other non-zero value uses the scrollable one.
        if (childLayout != 0) {
            // A sheet has at most one wrapper tagged "radio_group_multi"; later calls reuse it
            // whatever type they pass.
            val buttonGroupContainer = parent?.findViewWithTag<ViewGroup>("radio_group_multi")
            if(buttonGroupContainer == null) {
                parent = inflater?.inflate(when (childLayout) {
                    1 -> { R.layout.dialog_bottom_group_double }
                    3 -> { R.layout.dialog_bottom_group_scrollable }
                    else -> {
                        R.layout.dialog_bottom_group_scrollable
                    }
                }, container, false) as ViewGroup
                parent.id = View.generateViewId()
                parent.tag = "radio_group_multi"
                container?.addView(parent)
            } else {
                parent = buttonGroupContainer
            }

            // Scrollable wrappers take groups in their group_content child, while double wrappers
            // take them directly.
            if(childLayout != 1) {
                parent = parent.findViewById<View>(R.id.group_content) as ViewGroup
            }
        }

        // Buttons with no group all share the "radio_group" tag, so they form a single group.
        val tag: String = groupId ?: "radio_group"

        // Searched from container, so groups placed inside a wrapper are found as well.
        var radioGroup: RadioGroup? = container?.findViewWithTag(tag)

        // Create the radio group if one does not exist.
        if (radioGroup == null) {
            val radioGroupView = inflater?.inflate(R.layout.dialog_bottom_radio_group, container, false) as RadioGroup
            radioGroup = radioGroupView

            radioGroupView.id = View.generateViewId()
            radioGroupView.tag = tag
            radioGroupView.setOnCheckedChangeListener(RadioSelectionListener(this, tag))

            // In the double layout each group takes weight of a zero-width row; two groups both at
            // the default 0.5 get half the row each.
            if(childLayout == 1) {
                val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
                params.weight = childWeight
                radioGroupView.layoutParams = params
            } else if(childLayout == 3) {
                radioGroupView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            parent?.addView(radioGroupView)
        }

        // Inflated against the group only to get its layout params.
        val radioButtonView = inflater?.inflate(R.layout.dialog_bottom_radio, radioGroup, false) as RadioButton

        radioButtonView.id = id
        radioButtonView.text = text
        radioButtonView.isChecked = checked

        radioGroup.addView(radioButtonView)
    }

    /**
     * Add a standard button with a string resource title.
     */
    fun addButtonResource(
        @StringRes id: Int,
        icon: Any? = null,
        allCaps: Boolean = false,
        gravity: Int? = null,
        groupId: String? = null,
        height: Int? = null,
        childWeight: Float? = null,
        childMargin: Int? = null,
        onAdded: ((container: View?) -> Unit)? = null,
        onClick: ((view: View) -> Unit)? = null,
    ) = addButton(
                text = context.getString(id),
                icon = icon,
                allCaps = allCaps,
                gravity = gravity,
                groupId = groupId,
                height = height,
                childWeight = childWeight,
                childMargin = childMargin,
                onAdded = onAdded,
                onClick = onClick,
            )

    /**
     * Add a divider with an optional string resource title.
     */
    fun addDivider(@StringRes id: Int, allCaps: Boolean = false, marginStart: Float? = null) {
        // Resolves the string and passes it to the private addDivider, whose argument order is
        // (text, marginStart, allCaps).
        val textString = context.getString(id)
        return addDivider(textString, marginStart, allCaps)
    }

    /**
     * Add an image. Use ScaleType as needed for the image.
     */
    fun addImage(drawableResId: Int, scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_START) {
        // The image is added before its scale type and drawable are set, so requestLayout runs
        // after both are set.
        val imageView = inflater?.inflate(R.layout.dialog_bottom_image, container, false) as ImageView

        container?.addView(imageView)

        imageView.let {
            it.scaleType = scaleType
            it.setImageResource(drawableResId)
            it.requestLayout()
        }
    }

    /** The sheet's message from a string resource (setMessageResource under the list code's name). */
    fun addMessage(@StringRes id: Int, allCaps: Boolean = false) = setMessageResource(id, allCaps)

    /** A button titled by a string resource; listener runs on click. */
    fun addButton(@StringRes titleRes: Int, icon: Any? = null, listener: ((view: View) -> Unit)? = null) =
        addButtonResource(titleRes, icon, onClick = listener)

    /** The sheet's title line (setMessage under the info sheet's name). */
    fun setTitle(text: String, allCaps: Boolean = false, textColorResId: Int? = null, textSize: Float? = null, style: Int? = null) =
        setMessage(text, allCaps, textColorResId, textSize, style)

    /** A button titled by a string resource (addButtonResource under the info sheet's name). */
    fun addAction(@StringRes titleRes: Int, icon: Any? = null, listener: ((view: View) -> Unit)? = null) =
        addButtonResource(titleRes, icon, onClick = listener)

    /** A button titled by a string resource that runs onClick (the short form the storage code uses). */
    fun addButtonResource(@StringRes id: Int, icon: Any?, allCaps: Boolean, gravity: Int?, onClick: (view: View) -> Unit) =
        addButtonResource(id, icon, allCaps, gravity, null, null, null, null, null, onClick)

    /** A divider titled by a string resource, indented by marginStart. */
    fun addDivider(@StringRes id: Int, marginStart: Float?) = addDivider(id, false, marginStart)

    /**
     * Rounds the top corners of the sheet's background by radius dp.
     */
    fun setCornerRadius(radius: Float) {
        // Does nothing when the layout has no sheetBackground.
        val background = sheetBackground ?: return
        val px = com.google.android.gms.internal.consent_sdk.a0_2.k(radius).toFloat()
        val shape = android.graphics.drawable.GradientDrawable()
        // Replaces the background with a single colour from colorRefreshBackground.
        shape.setColor(ResourcesCompat.getColor(resources, R.color.colorRefreshBackground, null))
        // cornerRadii holds x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the two top corners are rounded.
        shape.cornerRadii = floatArrayOf(px, px, px, px, 0f, 0f, 0f, 0f)
        background.background = shape
    }

    /** The message's text size in sp. */
    fun setTextSize(size: Float) {
        message?.setTextSize(size)
    }

    /**
     * Show the message text of the sheet.
     */
    fun setMessage(text: String, allCaps: Boolean = false, textColorResId: Int? = null, textSize: Float? = null, style: Int? = null) {
        // Does nothing when the layout has no tvMessage view.
        message?.let {
            it.visibility = View.VISIBLE

            it.text = text

            it.setAllCaps(allCaps)

            // style is passed with the current typeface, so the font family stays and only the
            // style changes, for example to Typeface.BOLD.
            style?.let { value -> it.setTypeface(it.typeface, value)}

            textColorResId?.let { value -> it.setTextColor(ResourcesCompat.getColor(it.resources, value, null))}
            // setTextSize(Float) takes sp, the same unit as setTextSize above.
            textSize?.let { value -> it.setTextSize(value)}
        }
    }

    /**
     * Add a resource Id as a block of text.
     */
    fun addTextResource(
        id: Int,
        allCaps: Boolean = false,
        gravity: Int? = null,
        marginTop: Float? = null,
        marginBottom: Float? = null,
        onClick: ((view: View) -> Unit)? = null,
    ) {
        // marginTop and marginBottom become top and bottom padding of the text view.
        val text = context.getString(id)
        return addText(
            text = text,
            allCaps = allCaps,
            gravity = gravity,
            paddingTop = marginTop,
            paddingBottom = marginBottom,
            onClick = onClick
        )
    }

    /**
     * Show a string resource as the message text of the sheet.
     */
    fun setMessageResource(
        @StringRes id: Int,
        allCaps: Boolean = false,
    ) = this.setMessage(text = context.getString(id), allCaps)

    /**
     * Show the sheet content inside an alert dialog.
     */
    fun showDialog(
        fragment: Pair<String, (() -> Unit)?>,
    ) {

        // Same guard as in show(): a finishing activity gets no dialog.
        if (context is Activity && (context as Activity).isFinishing) return

        application = (context as Activity).application

        // The alert dialog path starts with no dismiss listener.
        dismissListener = null

        val builder = Builder(context, R.style.AppTheme_Alert)
        builder.setOnKeyListener(SheetKeyListener(this, 1))
        // The button is labelled with fragment.first, and the listener receives the whole pair.
        builder.setPositiveButton(fragment.first as CharSequence, SheetItemClickListener(fragment, 0))
        // As in show(), this view becomes the dialog's content and must have no parent.
        builder.setView(this)
        builder.setOnDismissListener(SheetDismissListener(this, 1))

        builder.setCancelable(cancelable)
        // show() on the builder creates and displays the dialog, and that dialog is stored.
        dialog = builder.show()

        // Drop the bottom padding of the item container.
        container?.setPadding(container?.paddingLeft ?: 0, container?.paddingTop ?: 0, container?.paddingRight ?: 0, 0)
    }

    companion object {
        /**
         * All three constants are 0.
         */
        const val DEFAULT_FLAGS = 0
        /** Other names the shrunk Java reads for the same flags. */
        const val defaultValue = 0
        const val SHEET_MARKER = 0

        // The Java callers' static forms (Kotlin's default-argument calls, with their mask).
        /** A new sheet for activity (AppHelper.inflateSheetView under the name the storage code uses). */
        @JvmStatic
        fun inflateSheetView(activity: androidx.fragment.app.FragmentActivity): SheetView = app.util4.AppHelper.inflateSheetView(activity)

        /**
         * Goes to setMessageResource, which sets the message line just as the instance setTitle
         * does.
         */
        @JvmStatic
        fun setTitle(sheet: SheetView, @StringRes titleRes: Int, allCaps: Boolean, mask: Int) = sheet.setMessageResource(titleRes, allCaps)

        @JvmStatic
        fun setMessageResource(sheet: SheetView, @StringRes id: Int, allCaps: Boolean, mask: Int) = sheet.setMessageResource(id, allCaps)

        /**
         * Unlike the instance addMessage, which sets the message line, this one adds a text row
         * through addTextResource.
         */
        @JvmStatic
        fun addMessage(sheet: SheetView, @StringRes id: Int, allCaps: Boolean, gravity: Int?, marginTop: Float?, marginBottom: Float?,
                       onClick: ((view: View) -> Unit)?, mask: Int) =
            sheet.addTextResource(id, allCaps, gravity, marginTop, marginBottom, onClick)

        @JvmStatic
        fun addTextResource(sheet: SheetView, id: Int, allCaps: Boolean, gravity: Int?, marginTop: Float?, marginBottom: Float?,
                            onClick: ((view: View) -> Unit)?, mask: Int) =
            sheet.addTextResource(id, allCaps, gravity, marginTop, marginBottom, onClick)

        /**
         * Always sends allCaps false, and marginStart is non-null here.
         */
        @JvmStatic
        fun addDivider(sheet: SheetView, @StringRes id: Int, marginStart: Float, mask: Int) = sheet.addDivider(id, false, marginStart)

        @JvmStatic
        fun addImage(sheet: SheetView, drawableResId: Int) = sheet.addImage(drawableResId)

        @JvmStatic
        fun addButtonResource(sheet: SheetView, @StringRes id: Int, icon: Any?, allCaps: Boolean, gravity: Int?,
                              onClick: ((view: View) -> Unit)?, mask: Int) =
            sheet.addButtonResource(id, icon, allCaps, gravity, onClick = onClick)

        /**
         * A null titleRes adds nothing.
         */
        @JvmStatic
        fun addButton(sheet: SheetView, @StringRes titleRes: Int?, icon: Any?, allCaps: Boolean, gravity: Int?,
                      onClick: ((view: View) -> Unit)?, mask: Int) {
            if (titleRes != null) sheet.addButtonResource(titleRes, icon, allCaps, gravity, onClick = onClick)
        }

        /**
         * Shows the sheet in an alert dialog whose positive button is labelled action.first.
         */
        @JvmStatic
        fun addActions(sheet: SheetView, action: Pair<String, (() -> Unit)?>) = sheet.showDialog(action)

        /** The dialog form with a close button labelled action.first (action.second runs on it). */
        @JvmStatic
        fun addActions(sheet: SheetView, action: common.ValuePair) =
            @Suppress("UNCHECKED_CAST")
            sheet.showDialog(Pair(action.first as String, action.second as (() -> Unit)?))
    }
}

/** Lifecycle.addObserver under the shrunk name SheetView's show() calls. */
private fun androidx.lifecycle.Lifecycle.a(observer: androidx.lifecycle.LifecycleObserver) = addObserver(observer)
