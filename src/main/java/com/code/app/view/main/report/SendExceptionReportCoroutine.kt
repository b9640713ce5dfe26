package com.code.app.view.main.report

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendExceptionReportCoroutine(private val exception: Throwable) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    suspend operator fun invoke() {
        // Reporting runs on the IO dispatcher, and the caller stays suspended until it returns.
        withContext(Dispatchers.IO) {
            ReportManualExceptionCoroutine(exception).invoke()
        }
    }
    /** Also the launch block form: constructed with the coroutine's completion (unused). */
    constructor(exception: Throwable, completion: Continuation<*>?) : this(exception)

    /** As a launch block: runs invoke() in the launching coroutine. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { this@SendExceptionReportCoroutine.invoke() }.startCoroutineUninterceptedOrReturn(completion)

    /** Runs invoke() in the scope, returning its job. */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { invoke() }
}
