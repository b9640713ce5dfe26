package com.code.app.view.main.report

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SendExceptionReportCoroutine(private val exception: Throwable) {

    suspend operator fun invoke() {
        // Reporting runs on the IO dispatcher, and the caller stays suspended until it returns.
        withContext(Dispatchers.IO) {
            ReportManualExceptionCoroutine(exception).invoke()
        }
    }

    /** Runs the report in the scope, returning its job. */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { invoke() }
}
