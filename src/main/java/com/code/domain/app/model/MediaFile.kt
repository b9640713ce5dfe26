/*
 * Holds the metadata for one downloadable media item as a mutable data class. forUrl builds a
 * minimal item from a bare URL, taking the video flag from the caller or guessing it from the file
 * extension. getUrl then picks the address to load, falling back to the thumbnail when no usable
 * media URL is set. The secondary constructor maps a null mimeType to an empty string.
 */
package com.code.domain.app.model

import android.webkit.MimeTypeMap
import com.code.app.downloader.model.Dimensions
import java.util.Locale

/**
 * Equality and hashCode come from every constructor property, including children and error, and
 * all properties are var. Mutating an item after it is stored in a hash-based set or map therefore
 * breaks lookups.
 */
data class MediaFile(
    var id: String,
    var title: String,
    var thumbUrl: String,
    var mediaUrl: String?,
    var dimensions: Dimensions,
    var isVideo: Boolean,
    var isAudio: Boolean = false,
    var isLiveStream: Boolean = false,
    var description: String? = null,
    var parentTitle: String? = null,
    var resolution: String? = null,
    var link: String? = null,
    var isYoutube: Boolean = false,
    var isMasterFile: Boolean = false,
    var isEmbedded: Boolean = false,
    var bandwidth: Long = 0,
    var mediaOverlayUrl: String? = null,
    var children: MutableList<MediaFile>? = null,
    var isResolutionVariants: Boolean = false,
    var duration: Long = 0,
    var mimeType: String = "",
    var regionDownloadable: Boolean = false,
    var error: Throwable? = null
) {
    /**
     * The full constructor with a Kotlin-style defaults mask, as the Java mappers call it: each
     * set bit (bit n for parameter n, counting from id = 0) takes that parameter's default
     * instead of the value passed. [marker] is unused.
     */
    constructor(
        id: String, title: String, thumbUrl: String, mediaUrl: String?, dimensions: Dimensions, isVideo: Boolean,
        isAudio: Boolean, isLiveStream: Boolean, description: String?, parentTitle: String?, resolution: String?,
        link: String?, isYoutube: Boolean, isMasterFile: Boolean, isEmbedded: Boolean, bandwidth: Long,
        mediaOverlayUrl: String?, children: MutableList<MediaFile>?, isResolutionVariants: Boolean, duration: Long,
        mimeType: String?, regionDownloadable: Boolean, error: Throwable?, mask: Int, marker: Any?
    ) : this(
        id, title, thumbUrl, mediaUrl, dimensions, isVideo,
        if (mask and (1 shl 6) != 0) false else isAudio,
        if (mask and (1 shl 7) != 0) false else isLiveStream,
        if (mask and (1 shl 8) != 0) null else description,
        if (mask and (1 shl 9) != 0) null else parentTitle,
        if (mask and (1 shl 10) != 0) null else resolution,
        if (mask and (1 shl 11) != 0) null else link,
        if (mask and (1 shl 12) != 0) false else isYoutube,
        if (mask and (1 shl 13) != 0) false else isMasterFile,
        if (mask and (1 shl 14) != 0) false else isEmbedded,
        if (mask and (1 shl 15) != 0) 0 else bandwidth,
        if (mask and (1 shl 16) != 0) null else mediaOverlayUrl,
        if (mask and (1 shl 17) != 0) null else children,
        if (mask and (1 shl 18) != 0) false else isResolutionVariants,
        if (mask and (1 shl 19) != 0) 0 else duration,
        if (mask and (1 shl 20) != 0) "" else mimeType ?: "",
        if (mask and (1 shl 21) != 0) false else regionDownloadable,
        if (mask and (1 shl 22) != 0) null else error
    )

    companion object {
        const val PREF_KEY_PREFER_IMAGE_SIZE_MAX = "prefer_image_size_max"

        fun forUrl(
            url: String,
            thumbUrl: String? = null,
            isVideo: Boolean? = null,
            isLiveStream: Boolean = false
        ): MediaFile {
            // An explicit isVideo always wins; the extension is only consulted when the caller
            // passes null.
            val video = isVideo ?: isVideoResource(url)
            return MediaFile(
                id = when {
                    // The id is the decimal hashCode of the URL, so "ab" gives "3105" (97 * 31 +
                    // 98). Distinct URLs can share an id.
                    url.isNotEmpty() -> url.hashCode().toString()
                    // This branch is reached only when the URL is empty, so the thumbnail's hash
                    // stands in as the id.
                    thumbUrl != null -> thumbUrl.hashCode().toString()
                    else -> ""
                },
                title = "",
                thumbUrl = thumbUrl ?: if (video) "" else url,
                mediaUrl = url,
                dimensions = Dimensions(0, 0),
                isVideo = video,
                isAudio = false,
                isLiveStream = isLiveStream
            )
        }

        // Guesses from the URL's file extension whether it points to a video
        private fun isVideoResource(url: String): Boolean {
            // A URL with no recognised extension gives no MIME type here, so the guess comes out
            // false and the item is treated as non-video.
            val ext = MimeTypeMap.getFileExtensionFromUrl(url)
            val mime = ext?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
            // Lowercasing with Locale.US keeps the prefix check independent of the device
            // language's case rules.
            return mime != null && mime.lowercase(Locale.US).startsWith("video/")
        }
    }

    /**
     * Whitespace-only counts as missing, so mediaUrl "  " returns thumbUrl.
     */
    fun getUrl() = mediaUrl?.takeIf { it.trim().isNotEmpty() } ?: thumbUrl
}
