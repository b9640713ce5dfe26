package com.code.app.data

import kotlin.Function0
import kotlin.jvm.internal.Lambda

class RetryDataSupplier(
    private val repository: AppConfigRepository
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Same call as LoadDataSupplier; a retry repeats the full config load.
     */
    override fun invoke() = AppConfigRepository.loadAppConfig(repository)
}
