/*
 * Finds the pixel size of a downloaded file and stores it on the download's update as a string.
 * Images are measured by decoding only their bounds, while other media are read through
 * MediaMetadataRetriever. Any failure is logged and leaves the size null, and then the update is
 * not changed.
 */
package com.code.app.view.download

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Size
import app.player.MediaItem
import app.player.MediaType
import java.io.File

class MediaSizeLoader(
    private val mediaItem: MediaItem,
    private val download: DownloadItem,
    private val context: Context,
) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        load()
    }

    fun load(): Size? {

        var imageSize: Size? = null

        if (
            mediaItem.type == MediaType.IMAGE
        ) {
            val filePath = download.update.downloadFile
            try {
                // Only read the bounds, the bitmap itself is not decoded
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(filePath, options)
                if (options.outWidth != 0) {
                    imageSize = Size(options.outWidth, options.outHeight)
                }
            } catch (e: Throwable) {
                logging.AppLogger.logError(e)
            }
        } else {
            val filePath = download.update.downloadFile
            val uri = download.update.downloadFileUri
            val retriever = MediaMetadataRetriever()
            try {
                // The content URI from the update is used when it is present; otherwise the file
                // path is wrapped as a file URI.
                retriever.setDataSource(context, uri ?: Uri.fromFile(File(filePath)))
                val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                if (width != null && height != null) {
                    // Both values arrive as decimal strings, so "1920" and "1080" become
                    // Size(1920, 1080); a non-numeric value throws and is caught below.
                    imageSize = Size(width.toInt(), height.toInt())
                }
            } catch (e: Throwable) {
                logging.AppLogger.logError(e)
            } finally {
                // Release runs on both success and failure, so the retriever is always freed.
                retriever.release()
            }
        }

        if (imageSize != null) {
            val media = download
            // Size.toString yields the form "1920x1080", and that string is what the update
            // stores.
            media.update.setSize(imageSize.toString())
        }

        return imageSize

    }

}
