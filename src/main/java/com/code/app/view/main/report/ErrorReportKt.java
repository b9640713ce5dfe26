/*
 * Launches SendExceptionReportCoroutine for the given exception in GlobalScope and returns at
 * once, without waiting for the report to finish.
 */
package com.code.app.view.main.report;

import kotlinx.coroutines.GlobalScope;

public final class ErrorReportKt {
    public static void reportException(Exception exc) {
        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SendExceptionReportCoroutine(exc, null));
    }
}
