package dialog

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView as setCustomView

/*
 * The app's dialog fillers receive material-dialogs' MaterialDialog; the properties and calls
 * below are the spellings the fillers use, each applied to the dialog.
 */

/** Title: a string resource (Int) or text. Reading it gives null. */
var MaterialDialog.title: Any?
    get() = null
    set(value) {
        if (value is Int) title(res = value) else title(text = value?.toString())
    }

/** Message: a string resource (Int) or text. Reading it gives null. */
var MaterialDialog.message: Any?
    get() = null
    set(value) {
        if (value is Int) message(res = value) else message(text = value?.toString())
    }

var MaterialDialog.titleRes: Int
    get() = 0
    set(value) {
        title(res = value)
    }

var MaterialDialog.messageRes: Int
    get() = 0
    set(value) {
        message(res = value)
    }

var MaterialDialog.messageResId: Int
    get() = 0
    set(value) {
        message(res = value)
    }

var MaterialDialog.content: CharSequence?
    get() = null
    set(value) {
        message(text = value)
    }

/** A layout resource shown as the dialog's custom view. */
var MaterialDialog.layout: Int
    get() = 0
    set(value) {
        setCustomView(viewRes = value)
    }

var MaterialDialog.customView: View?
    get() = null
    set(value) {
        if (value != null) setCustomView(view = value)
    }

fun MaterialDialog.setPositiveButton(res: Int, click: (() -> Unit)?) {
    positiveButton(res = res) { click?.invoke() }
}

fun MaterialDialog.setNegativeButton(res: Int) {
    negativeButton(res = res)
}

/** The positive button with its action. */
fun MaterialDialog.button(res: Int, click: (() -> Unit)?) {
    positiveButton(res = res) { click?.invoke() }
}

/** The negative ("later") button, which only closes the dialog. */
fun MaterialDialog.later(res: Int) {
    negativeButton(res = res)
}

/** `neutralButton.set(res) { ... }` sets the neutral button. */
val MaterialDialog.neutralButton: NeutralButtonSetter
    get() = NeutralButtonSetter(this)

class NeutralButtonSetter(private val dialog: MaterialDialog) {
    fun set(res: Int, click: () -> Unit) {
        dialog.neutralButton(res = res) { click() }
    }
}
