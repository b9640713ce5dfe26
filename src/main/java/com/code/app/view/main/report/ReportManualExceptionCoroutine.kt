/*
 * Reports a throwable to Firebase Crashlytics, wrapped with a "Manual exception: " message, and
 * swallows any error raised while reporting.
 */
package com.code.app.view.main.report

import com.google.firebase.crashlytics.FirebaseCrashlytics

class ReportManualExceptionCoroutine(private val exception: Throwable) {

    suspend operator fun invoke() {
        try {
            // A null message becomes the text "null".
            val cause = Exception("Manual exception: " + exception.message, exception)
            FirebaseCrashlytics.getInstance().recordException(cause)
        } catch (e: Throwable) {
            // Failures while reporting are ignored
        }
    }
}
