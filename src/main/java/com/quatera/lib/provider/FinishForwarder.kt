/*
 * Adapts a no-argument finish action into a callback that takes a string and ignores it.
 */
package com.quatera.lib.provider

import kotlin.Function1
import kotlin.Function0
import kotlin.jvm.internal.Lambda

class FinishForwarder(private val onFinished: Function0<Unit>) :
    Lambda<Unit>(1), Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        onFinished.invoke()
    }
}
