package dialog

import android.content.Context
import android.content.DialogInterface
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss

/*
 * Spellings the add-link dialog's fillers use (LoginRequiredAlert, LogOutAlertAction,
 * ShowImageOptionDialog), each applied to material-dialogs' MaterialDialog.
 */

/** Shows a dialog filled by [filler] (com.bumptech.glide.d_2.a does the work). */
object DialogHelper {
    @JvmStatic
    fun showDialog(context: Context, theme: Int?, filler: (MaterialDialog) -> Unit): MaterialDialog =
        com.bumptech.glide.d_2.a(context, theme, filler)
}

/** A dismiss listener: runs whenever the dialog closes. Reading it gives null. */
var MaterialDialog.listener: DialogInterface.OnDismissListener?
    get() = null
    set(value) {
        if (value != null) onDismiss { value.onDismiss(it) }
    }

/** The positive button with a no-argument action (the dialog closes after it runs). */
fun MaterialDialog.positiveButton(res: Int, click: () -> Unit) {
    positiveButton(res = res) { click() }
}

/** A button with its action: kind 0 positive, 1 negative, 2 neutral. */
class ButtonAction(val kind: Int, val action: () -> Unit)

/** `buttons.add(res, ButtonAction(kind, action))` sets that button. */
val MaterialDialog.buttons: DialogButtons
    get() = DialogButtons(this)

class DialogButtons(private val dialog: MaterialDialog) {
    fun add(res: Int, button: ButtonAction) {
        when (button.kind) {
            0 -> dialog.positiveButton(res = res) { button.action() }
            1 -> dialog.negativeButton(res = res) { button.action() }
            else -> dialog.neutralButton(res = res) { button.action() }
        }
    }
}
