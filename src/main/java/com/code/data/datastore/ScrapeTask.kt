/*
 * Parses a Pinterest JSON string into a PinterestResponse. A fresh Gson is built on each call with
 * four custom deserializers, each wrapping the repository's shared Gson. The string is then handed
 * to ResultParser together with that instance.
 */
package com.code.data.datastore

import kotlin.Function0
import com.code.data.model.pinterest.PinPageResourceData
import com.code.data.model.pinterest.PinterestResponse
import com.code.data.model.pinterest.PinterestResponseResourcesData
import com.code.data.model.pinterest.PinterestVideoContainer
import com.code.data.scrapper.ResultParser
import com.google.gson.GsonBuilder

class ScrapeTask(
    private val mediaRepository: MediaRepository,
    private val json: String
) : Function0<PinterestResponse> {
    override fun invoke(): PinterestResponse {
        // Register the Pinterest specific deserializers on a dedicated Gson instance
        val pinListDeserializer = PinterestResponse.PinterestResponsePinListDeserializer(mediaRepository.gson)
        val pinDataListDeserializer = PinterestResponseResourcesData.PinterestResponseResourcesDataDeserializer(
            mediaRepository.gson)
        val pinVideoListDeserializer = PinterestVideoContainer.PinterestVideoListDeserializer(mediaRepository.gson)
        val pinPageDeserializer = PinPageResourceData.PinterestPinPageDeserializer(mediaRepository.gson)

        val gson = GsonBuilder()
        .registerTypeAdapter(pinListDeserializer.type, pinListDeserializer)
        .registerTypeAdapter(pinDataListDeserializer.type, pinDataListDeserializer)
        .registerTypeAdapter(pinVideoListDeserializer.type, pinVideoListDeserializer)
        .registerTypeAdapter(pinPageDeserializer.type, pinPageDeserializer)
        .create()

        return ResultParser.INSTANCE.parse(json, PinterestResponse::class.java, gson)
    }
}
