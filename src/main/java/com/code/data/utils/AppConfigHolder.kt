package com.code.data.utils

import android.content.Context
import com.code.domain.app.model.AppConfig
import config.AppConfigLoader
import request.GetConfigRequest

/**
 * Holds the app config in use ([defaultConfig], one for the whole process) and loads it through
 * [configFetcher]. Until the first load it holds an empty AppConfig whose versionCode is -1.
 */
class AppConfigHolder(
    context: Context,
    val configFetcher: AppConfigLoader
) {
    val appName: String = context.packageName

    /** The config in use; setting it sets every name the app reads it under. */
    var defaultConfig: AppConfig
        get() = AppConfigHolder.defaultConfig
        set(value) = use(value)

    /**
     * Answers the held config at once when one was loaded and [force] is false; otherwise the
     * config is read again and the listener gets the result.
     */
    fun load(force: Boolean = false, onLoaded: ((AppConfig?, Throwable?) -> Unit)? = null) {
        if (!force && defaultConfig.versionCode != -1) {
            onLoaded?.invoke(defaultConfig, null)
            return
        }
        configFetcher.fetchConfig(GetConfigRequest(appName, 1), ConfigRefreshCallback(this, onLoaded))
    }

    companion object {
        /** Bit of the defaults mask that leaves the listener out, as Kotlin default arguments do. */
        private const val NO_LISTENER = 2

        // One config object under the names the callers read it by; use() sets them together.
        @JvmField
        var defaultConfig: AppConfig = AppConfig()

        @JvmField
        var appConfig: AppConfig = defaultConfig

        @JvmField
        var config: AppConfig = defaultConfig

        @JvmField
        var current: AppConfig = defaultConfig

        @JvmField
        var currentConfig: AppConfig = defaultConfig

        /** Makes [config] the config in use under all of its names. */
        @JvmStatic
        fun use(config: AppConfig) {
            defaultConfig = config
            appConfig = config
            this.config = config
            current = config
            currentConfig = config
        }

        private fun listenerOf(
            listener: ((AppConfig?, Throwable?) -> Unit)?,
            defaults: Int
        ): ((AppConfig?, Throwable?) -> Unit)? = if (defaults and NO_LISTENER != 0) null else listener

        /** First load at startup: the config in place (defaults until remote values are activated). */
        @JvmStatic
        fun setup(holder: AppConfigHolder, listener: ((AppConfig?, Throwable?) -> Unit)?, defaults: Int) {
            holder.configFetcher.fetchConfig(
                GetConfigRequest(holder.appName, 1),
                ConfigListenerCallback(holder, listenerOf(listener, defaults))
            )
        }

        /**
         * Loads the config for a screen that has none yet: the listener is answered with the first
         * result, then the config is read once more in the background.
         */
        @JvmStatic
        fun loadDefault(holder: AppConfigHolder, listener: ((AppConfig?, Throwable?) -> Unit)?, defaults: Int) {
            holder.configFetcher.fetchConfig(
                GetConfigRequest(holder.appName, 1),
                ConfigFetchCallback(holder, listenerOf(listener, defaults), holder.appName)
            )
        }

        /** Reads the config again after remote values were fetched and activated. */
        @JvmStatic
        fun refreshWithDefaults(holder: AppConfigHolder, listener: ((AppConfig?, Throwable?) -> Unit)?, defaults: Int) {
            holder.configFetcher.fetchConfig(
                GetConfigRequest(holder.appName, 1),
                ConfigRefreshCallback(holder, listenerOf(listener, defaults))
            )
        }
    }
}
