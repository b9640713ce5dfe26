package com.code.domain.app.model

import android.webkit.MimeTypeMap
import com.code.app.downloader.model.Dimensions
import java.util.Locale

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
    companion object {
        const val PREF_KEY_PREFER_IMAGE_SIZE_MAX = "prefer_image_size_max"

        fun forUrl(
            url: String,
            thumbUrl: String? = null,
            isVideo: Boolean? = null,
            isLiveStream: Boolean = false
        ): MediaFile {
            // An explicit isVideo overrides the extension guess.
            val video = isVideo ?: isVideoResource(url)
            // Without a thumbUrl, non-videos reuse url as their thumbnail and videos get an empty
            // one.
            return MediaFile(
                id = when {
                    // Hash ids can collide. An empty url falls back to thumbUrl's hash, then to an
                    // empty id.
                    url.isNotEmpty() -> url.hashCode().toString()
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
            val ext = MimeTypeMap.getFileExtensionFromUrl(url)
            val mime = ext?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
            // Locale.US keeps lowercasing independent of the device locale. An unknown or missing
            // extension yields false.
            return mime != null && mime.lowercase(Locale.US).startsWith("video/")
        }
    }

    /**
     * A blank or whitespace-only mediaUrl counts as absent, so thumbUrl is returned.
     */
    fun getUrl() = mediaUrl?.takeIf { it.trim().isNotEmpty() } ?: thumbUrl
}
