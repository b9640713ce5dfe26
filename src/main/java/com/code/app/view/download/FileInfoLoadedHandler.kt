/*
 * Callback for loaded file info: marks it fetched, turns any error into a user-facing warning,
 * merges it into the download input view and refreshes the file count label. Nothing happens once
 * the input view is gone.
 */
package com.code.app.view.download

import com.code.app.downloader.model.FileInfo
import com.videoreddit.redditdownloader.downloadredditvideo.R
import errors.NonRetryableException
import http.HttpStatusException
import java.io.FileNotFoundException
import javax.net.ssl.SSLPeerUnverifiedException

class FileInfoLoadedHandler(
    private val controller: DownloadController
) : (FileInfo?) -> Unit {

    override operator fun invoke(info: FileInfo?) {
        val h = controller.downloadInputView ?: return

        if (info != null) {
            info.fetched = true

            val err = info.error
            if (err != null) {
                // The raw error message is the default warning; the branches below may replace it
                // or add a resolution text.
                info.warningMsg = err.message

                when (err) {
                    is SSLPeerUnverifiedException ->
                        info.warningResolution = controller.displayContext
                            .getString(R.string.message_resolve_ssl_not_verified)

                    is HttpStatusException ->
                        when (err.statusCode) {
                            // Only status 403 is handled; other HTTP codes keep the raw message.
                            // The error becomes a NonRetryableException around the original cause,
                            // or around a plain Forbidden exception when there is none.
                            403 -> {
                                info.error = NonRetryableException(err.cause ?: Exception("Forbidden"))
                                info.warningMsg = controller.displayContext
                                    .getString(R.string.error_restricted_video)
                            }
                        }

                    is FileNotFoundException ->
                        info.warningMsg = controller.displayContext
                            .getString(R.string.error_file_not_found_message) + "\n" +
                                info.url
                }
            }

            h.addOrMergeFileInfo(info)
        }

        // Also runs when info is null, so the label always shows the current file count.
        h.tvFileInfo.text = controller.displayContext
            .getString(R.string.message_file_info, h.fileCount)
    }
}
