/*
 * Fills in the title and message of a dialog for a billing failure, using the given throwable.
 */
package com.code.app.view.more

import dialog.*
import com.afollestad.materialdialogs.MaterialDialog

internal class ShowBillingErrorAlertLambda(
    private val error: Throwable?
) : (MaterialDialog) -> Unit {

    override fun invoke(alert: MaterialDialog) {
        alert.title = "Error"
        // Uses the throwable's message, and a fixed text when the error or its message is null.
        alert.message = error?.message ?: "Billing service is not ready for this product!"
    }
}
