package prompts

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

/**
 * Asks for one line of text in a dialog: title, message, an input of inputTypes with hint and
 * prefill. OK hands the text to onResult, cancel hands null. Nothing happens without an activity.
 */
fun Activity?.showTextInput(
    message: Int,
    hint: Int,
    inputTypes: Int,
    prefill: String?,
    title: Int,
    onResult: (String?) -> Unit,
) {
    val activity = this ?: return
    if (activity.isFinishing || activity.isDestroyed) return
    val input = EditText(activity).apply {
        inputType = inputTypes
        setHint(hint)
        setText(prefill ?: "")
        setSelection(text.length)
    }
    val box = FrameLayout(activity).apply {
        val pad = (20 * activity.resources.displayMetrics.density).toInt()
        setPadding(pad, 0, pad, 0)
        addView(input)
    }
    MaterialDialog(activity).show {
        title(title)
        message(message)
        customView(view = box)
        positiveButton(android.R.string.ok) { onResult(input.text?.toString()) }
        negativeButton(android.R.string.cancel) { onResult(null) }
    }
}
