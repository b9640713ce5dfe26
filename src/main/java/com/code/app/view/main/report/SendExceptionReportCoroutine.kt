package com.code.app.view.main.report

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendExceptionReportCoroutine(private val exception: Throwable) {

    suspend operator fun invoke() {
        // Reporting runs on the IO dispatcher, and the caller stays suspended until it returns.
        withContext(Dispatchers.IO) {
            ReportManualExceptionCoroutine(exception).invoke()
        }
    }
}
