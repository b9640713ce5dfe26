/*
 * Gives a no-argument callback that loads the app config again on each call.
 */
package com.code.app.data

import callbacks.NoArgCallback
import kotlin.jvm.internal.Lambda

class RetryDataSupplier(
    private val repository: AppConfigRepository
) : Lambda<Any?>(0), NoArgCallback<Any?> {
    override fun invoke() = repository.loadAppConfig()
}
