/*
 * Handles the first config fetch by storing a received config and notifying the listener, then
 * starting one more fetch whose callback depends on the result.
 */
package com.code.data.utils

import com.code.domain.app.model.AppConfig
import request.GetConfigRequest

public class ConfigFetchCallback(
    private val holder: AppConfigHolder,
    private val listener: ((AppConfig?, Throwable?) -> Unit)?,
    private val appName: String
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val config = (p1 as AppConfig?)
        val error = (p2 as Throwable?)

        // On success, a background refetch updates the holder silently. On failure, a single retry
        // goes through ConfigListenerCallback, and only the retry's error reaches the listener.
        if (config != null) {
            holder.defaultConfig = config
            listener?.invoke(config, null)

            // config delivered, fetch again in the background
            val req = GetConfigRequest(appName, 0)
            holder.configFetcher.fetchConfig(req, ConfigUpdateCallback(holder))
        } else {
            val req = GetConfigRequest(appName, 0)
            holder.configFetcher.fetchConfig(req, ConfigListenerCallback(holder, listener))
        }
    }

}
