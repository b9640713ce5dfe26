/*
 * Refreshes the holder's config when one arrives and notifies the listener with the current
 * default and any error.
 */
package com.code.data.utils

import com.code.domain.app.model.AppConfig
import logging.AppLogger

public class ConfigRefreshCallback(
    private val holder: AppConfigHolder,
    private val listener: ((AppConfig?, Throwable?) -> Unit)?
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val config = p1 as AppConfig?
        val error = p2  as Throwable?

        if (config != null) {
            holder.defaultConfig = config
        }
        // The listener runs even on failure and then receives the previously stored config.
        listener?.invoke(holder.defaultConfig, error)

        if (error != null) {
            AppLogger.l()
        }
    }

}
