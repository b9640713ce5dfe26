package com.code.app.view.more

import dialog.*
import dialog.AlertBuilder

internal class ShowBillingErrorAlertLambda(
    private val error: Throwable?
) : (AlertBuilder) -> Unit {

    override fun invoke(alert: AlertBuilder) {
        alert.title = "Error"
        // Uses the error's message, or a fixed text when there is none.
        alert.message = error?.message ?: "Billing service is not ready for this product!"
    }
}
