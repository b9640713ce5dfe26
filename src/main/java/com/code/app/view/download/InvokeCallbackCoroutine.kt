/*
 * Wraps a plain callback so that suspending code can call it.
 */
package com.code.app.view.download

internal class InvokeCallbackCoroutine(private val callback: () -> Unit) {
    suspend operator fun invoke() {
        callback.invoke()
    }
}
