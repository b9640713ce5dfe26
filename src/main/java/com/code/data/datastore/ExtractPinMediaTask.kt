/*
 * Turns an already parsed Pinterest response into a MediaFile for the pin that the final URL
 * points at, and runs when called as a no-argument function. The pin id comes from
 * MediaRepository.extractPinId. The pin is then found in the response through three fallbacks. The
 * result is built as a carousel, a story pin with slides, or a single pin, using the repository's
 * mapper and PinterestMediaMapper. Carousel and story children get titles from their URLs, a video
 * without a direct URL is flagged from its link, and each failure is both reported and thrown.
 */
package com.code.data.datastore

import android.webkit.URLUtil
import kotlin.Function0
import com.code.app.view.main.report.ErrorReportKt.reportException
import com.code.data.model.pinterest.PinterestPin
import com.code.data.model.pinterest.PinterestResponse
import com.code.domain.app.model.ContentSelector
import com.code.domain.app.model.MediaFile
import app.pinterest.mapper.PinterestMediaMapper
import app.ads.RegexUtils

class ExtractPinMediaTask(
    private val mediaRepository: MediaRepository,
    private val finalUrl: String,
    private val contentSelector: ContentSelector,
    private val mediaUrl: String,
    private val response: PinterestResponse
) : Function0<MediaFile> {
    override fun invoke(): MediaFile {

        // Try to get Pin id from the final url and the content selector
        val pinId = MediaRepository.extractPinId(finalUrl, contentSelector)

        // Both null and "" stop here. The error is reported before it is thrown, so it is logged
        // even if the caller catches the exception.
        if (pinId.isNullOrEmpty()) {
            val message = "Could not get Pin id $mediaUrl -> $finalUrl"
            reportException(Exception(message))
            throw Exception(message)
        }

        val mapper = mediaRepository.mapper

        // Pinterest response object has pin information
        var pinterestPin = response.pins?.get(pinId)

        if (pinterestPin == null) {
            // Fall back to the first pin page resource
            pinterestPin = response.resources?.data?.pinPageResource?.values?.firstOrNull()?.data

            if (pinterestPin == null) {
                // Fall back to the last "PinResource" resource response
                val pinResource = response.resourceResponses.orEmpty()
                    .lastOrNull { it.name == "PinResource" }
                if (pinResource != null) {
                    pinterestPin = pinResource.response?.data
                }
            }
        }

        if (pinterestPin != null) {
            // Carousel data wins over story data when a pin has both. Only a pin with neither is
            // mapped as a single pin.
            val mediaFile = if (pinterestPin.carousel != null) {
                // This pin has carousel data, map it accordingly
                val carousel = PinterestMediaMapper.buildPinMediaFile(pinterestPin)

                val images = mutableListOf<MediaFile>()
                val slots = mutableListOf<PinterestPin>()

                // A null slot list leaves images empty, so the carousel gets an empty children
                // list rather than null.
                pinterestPin.carousel?.carouselSlots?.let { slots.addAll(it) }

                for (pin in slots) {
                    PinterestMediaMapper.addMediaFile(images, mapper.mapPin(pin))
                }

                for (media in images) {
                    // The title is the guessed file name without its last extension, so
                    // ".../photo.jpg" gives "photo". The thumbnail URL is used when mediaUrl is
                    // null or empty. A name with no dot gives an empty title because of the ""
                    // default.
                    val title = URLUtil.guessFileName(media.mediaUrl?.takeIf { it.isNotEmpty() } ?: media.thumbUrl, null, null).substringBeforeLast(".", "").trim().toString()
                    media.title = title
                }

                carousel.children = images

                carousel
            } else if (pinterestPin.storyPinData != null) {
                // This pin has slides, map it accordingly
                val slides = PinterestMediaMapper.buildPinMediaFile(pinterestPin)

                val images = mutableListOf<MediaFile>()
                pinterestPin.storyPinData?.pages?.let {
                    it.forEach { storyPinPage ->
                        // Pages with blocks are mapped block by block
                        if (storyPinPage.blocks?.isNotEmpty() == true) {
                            storyPinPage.blocks?.forEach { block ->
                                if (block.image != null) {
                                    PinterestMediaMapper.addMediaFile(
                                        images,
                                        mapper.imageListToMediaFile(
                                            block.image?.images, true
                                        )
                                    )
                                }

                                if (block.video != null) {
                                    PinterestMediaMapper.addMediaFile(
                                        images,
                                        PinterestMediaMapper.videoContainerToMediaFile(
                                            block.video)
                                    )
                                }
                            }
                        } else {
                            // On a page without blocks, a video with a non-empty video list is
                            // preferred over the page image. A page with neither adds nothing.
                            if (storyPinPage.video != null && storyPinPage.video?.videoList?.isNotEmpty() == true) {
                                PinterestMediaMapper.addMediaFile(
                                    images,
                                    PinterestMediaMapper.videoContainerToMediaFile(
                                        storyPinPage.video)
                                )
                            } else {
                                if (storyPinPage.image != null) {
                                    PinterestMediaMapper.addMediaFile(
                                        images,
                                        mapper.imageListToMediaFile(
                                            storyPinPage.image?.images, true
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                for (media in images) {
                    val title = URLUtil.guessFileName(media.mediaUrl?.takeIf { it.isNotEmpty() } ?: media.thumbUrl, null, null).substringBeforeLast(".", "").trim().toString()
                    media.title = title
                }

                slides.children = images
                slides
            } else {
                // Parse single pin
                mapper.mapPin(pinterestPin)
            }

            // Only a childless video with no direct URL is checked here. youtube is set when the
            // link matches youtu.be, or youtube.com embed, v or watch links with an 11-character
            // id. embedded is set whenever the link is non-empty, whether or not it is YouTube.
            if (mediaFile.isVideo && mediaFile.mediaUrl.isNullOrEmpty()) {
                if (mediaFile.children.isNullOrEmpty()) {
                    val link = mediaFile.link
                    mediaFile.youtube = link != null && RegexUtils.matches(
                        "^(?:https?://)?(?:m\\.|www\\.)?(?:youtu\\.be/|youtube\\.com/(?:embed/|v/|watch\\?v=|watch\\?.+&v=))((\\w|-){11})(?:\\S+)?$",
                        link
                    )

                    if (!mediaFile.link.isNullOrEmpty()) {
                        mediaFile.embedded = true
                    }
                }
            }

            return mediaFile
        } else {
            val message = "Pin not found $mediaUrl -> $finalUrl"
            reportException(Exception(message))
            throw Exception(message)
        }
    }
}
