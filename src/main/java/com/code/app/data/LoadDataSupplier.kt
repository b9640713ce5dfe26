package com.code.app.data

import kotlin.Function0
import kotlin.jvm.internal.Lambda

class LoadDataSupplier(
    private val repository: AppConfigRepository
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Loads the config on every call; this supplier caches nothing.
     */
    override fun invoke() = AppConfigRepository.loadAppConfig(repository)
}
