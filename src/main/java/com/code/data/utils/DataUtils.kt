package com.code.data.utils

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

/** JSON reading for the data layer: the app config and the selectors' lists and maps. */
class DataUtils {
    /** Errors (as WebViewResult.error) are set by the app, never read from JSON, so Gson leaves Throwable fields out. */
    val gson: Gson = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes) = Throwable::class.java.isAssignableFrom(f.declaredClass)
        override fun shouldSkipClass(clazz: Class<*>) = false
    }).create()

    /** Null for null or blank text and for text that is not valid JSON of [type]. */
    fun <T> deserialize(json: String?, type: Type): T? {
        if (json.isNullOrBlank()) return null
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            logging.AppLogger.logger.handle(e)
            null
        }
    }

    /** [deserialize] under the JVM name Java callers use (the data module's internal name for it). */
    @JvmName("deserialize\$data_release")
    fun <T> deserializeInternal(json: String?, type: Type): T? = deserialize(json, type)

    companion object
}
