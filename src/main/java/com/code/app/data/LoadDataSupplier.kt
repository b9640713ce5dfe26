/*
 * Wraps loading the app config from the repository as a no-argument callback.
 */
package com.code.app.data

import callbacks.NoArgCallback
import kotlin.jvm.internal.Lambda

class LoadDataSupplier(
    private val repository: AppConfigRepository
) : Lambda<Any?>(0), NoArgCallback<Any?> {
    override fun invoke() = repository.loadAppConfig()
}
