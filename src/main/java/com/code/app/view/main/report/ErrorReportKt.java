package com.code.app.view.main.report;

import kotlinx.coroutines.GlobalScope;

public final class ErrorReportKt {
    /**
     * Launches the report coroutine and returns at once, so the caller never waits for the report
     * or sees whether it succeeded.
     */
    public static void reportException(Exception exc) {
        kotlinx.coroutines.a0_2.u(GlobalScope.INSTANCE, null, 0, new SendExceptionReportCoroutine(exc, null), 3);
    }
}
