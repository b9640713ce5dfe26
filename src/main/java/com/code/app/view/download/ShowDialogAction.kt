/*
 * Reshows the controller's alert dialog if one exists; otherwise does nothing.
 */
package com.code.app.view.download

class ShowDialogAction(
    private val controller: DownloadController
) : () -> Unit {
    override fun invoke() {
        controller.alertDialog?.show()
    }
}
