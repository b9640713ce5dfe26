/*
 * Fills in the log-out confirmation dialog: it sets the message, adds a logout button that runs
 * ClearSignInSessionAction with the shared signed-in flag, and adds a cancel button.
 */
package com.code.app.view.download

import com.videoreddit.redditdownloader.downloadredditvideo.R
import com.afollestad.materialdialogs.MaterialDialog
import dialog.messageResId
import dialog.positiveButton
import kotlin.jvm.internal.Ref

internal class LogOutAlertAction(
    private val controller: DownloadController,
    private val isSignedIn: Ref.BooleanRef
) : (Any?) -> Unit {
    override fun invoke(arg1: Any?) {
        (arg1 as MaterialDialog).apply {
            messageResId = R.string.message_confirm_log_out
            positiveButton(R.string.btn_logout, ClearSignInSessionAction(controller, isSignedIn))
            negativeButton(R.string.btn_cancel)
        }
    }
}
