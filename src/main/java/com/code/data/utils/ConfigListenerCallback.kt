/*
 * Finishes a config fetch by storing any received config and always notifying the listener.
 */
package com.code.data.utils

import com.code.domain.app.model.AppConfig
import logging.AppLogger

public class ConfigListenerCallback(
    private val holder: AppConfigHolder,
    private val listener: ((AppConfig?, Throwable?) -> Unit)?
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val config = (p1 as AppConfig?)
        val error = (p2 as Throwable?)

        val old = holder.defaultConfig
        // A null config keeps the existing default, so on failure the listener gets the last known
        // config together with the error.
        config?.let {
            holder.defaultConfig = it
        }
        listener?.invoke(holder.defaultConfig, error)
        if (error != null) {
            AppLogger.l()
        }
    }

}
