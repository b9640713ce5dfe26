package com.code.data.utils

import com.google.gson.Gson
import java.lang.reflect.Type

/** JSON reading for the data layer: the app config and the selectors' lists and maps. */
class DataUtils {
    val gson: Gson = Gson()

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
