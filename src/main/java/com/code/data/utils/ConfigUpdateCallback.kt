/*
 * Stores a received config in the holder without notifying anyone and logs when an error arrives.
 */
package com.code.data.utils

import com.code.domain.app.model.AppConfig
import logging.AppLogger

/**
 * Callback for background config update
 */
public class ConfigUpdateCallback(
    private val holder: AppConfigHolder
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val config = (p1 as AppConfig?)
        val error = (p2 as Throwable?)

        val old = holder.defaultConfig
        // Without a listener, the new config is seen only by later readers of
        // holder.defaultConfig.
        config?.let {
            holder.defaultConfig = it
        }
        if (error != null) {
            AppLogger.l()
        }
    }

}
