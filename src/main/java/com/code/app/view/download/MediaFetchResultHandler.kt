/*
 * Completion callback for a social-media fetch of one URL. It hides the loading spinner when
 * present. On error it shows a categorised message in the input view's error label and reports the
 * error; on success it turns the media file, or each of its children, into file info for the
 * controller. Error categories are tested in a fixed order, so the first match wins.
 */
package com.code.app.view.download

import android.view.View
import com.code.domain.app.model.MediaFile
import com.videoreddit.redditdownloader.downloadredditvideo.R
import errors.MediaNotFoundException
import errors.NetworkException
import errors.NonRetryableException
import exceptions.NotDownloadableException
import app.util4.AppHelper
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

class MediaFetchResultHandler(
    private val controller: DownloadController,
    private val url: String
) : (MediaFile?, Throwable?) -> Unit {

    override operator fun invoke(file: MediaFile?, error: Throwable?) {
        // A var because the reported exception may be swapped for its cause below.
        var ex = error
        val handler = controller.downloadInputView
        val pbLoading = handler?.findViewById<View>(R.id.pbLoading)
        pbLoading?.visibility = View.GONE

        if (ex != null) {
            val errorMsg = when {
                // Tested first: any error passing one of these four cause checks gets the network
                // message, even if a later category would also match.
                AppHelper.isCausedBy(ex, NetworkException::class.java) ||
                        AppHelper.isCausedBy(ex, ConnectException::class.java) ||
                        AppHelper.isCausedBy(ex, SocketTimeoutException::class.java) ||
                        AppHelper.isCausedBy(ex, IOException::class.java) -> {

                    // Each message is the category text, a blank line, then the cause message
                    // looked up for that category's class.
                    controller.displayContext.getString(R.string.error_network_problem) +
                            "\n\n" +
                            AppHelper.getCauseMessage(ex, NetworkException::class.java)
                }

                AppHelper.isCausedBy(ex, MediaNotFoundException::class.java) -> {
                    controller.displayContext.getString(R.string.error_media_not_found_message) +
                            "\n\n" +
                            AppHelper.getCauseMessage(ex, MediaNotFoundException::class.java)
                }

                AppHelper.isCausedBy(ex, NotDownloadableException::class.java) -> {
                    controller.displayContext.getString(R.string.error_media_not_downloadable) +
                            "\n\n" +
                            AppHelper.getCauseMessage(ex, NotDownloadableException::class.java)
                }

                AppHelper.isCausedBy(ex, NonRetryableException::class.java) -> {
                    controller.displayContext.getString(R.string.error_media_forbidden_message) +
                            "\n\n" +
                            AppHelper.getCauseMessage(ex, NonRetryableException::class.java)
                }

                else -> {
                    // Fallback with no cause details appended.
                    controller.displayContext.getString(R.string.error_download_social_media_info)
                }
            }

            // The heading depends on AppHelper.isRedditKc(); the result reads heading, colon,
            // blank line, then the category message.
            val fullMsg = (
                    if (AppHelper.isRedditKc()) {
                        controller.displayContext.getString(R.string.error_check_url)
                    } else {
                        controller.displayContext.getString(R.string.message_download_fetch_file_error)
                    }) +
                    ":\n\n" +
                    errorMsg

            controller.downloadInputView?.tvErrorMessage?.text = fullMsg
            controller.downloadInputView?.tvErrorMessage?.visibility = View.VISIBLE

            com.google.gson.a_2.l()

            val errorReport = controller.errorReport
            // The reported exception carries the URL in its message and the error as its cause.
            val prefix = "Social fetch error: $url "

            // Report the underlying cause instead of a generic wrapper error.
            val message = ex.message
            // Unwrapped one level only, and only when a cause exists; otherwise the original error
            // is reported.
            if (message != null && message.contains("An error has occurred")) {
                val cause = ex.cause
                if (cause != null) {
                    ex = cause
                }
            }

            errorReport.report(Exception(prefix, ex))
        } else if (controller.downloadInputView != null) {
            if (file != null) {
                // A non-master file with children yields one file info per child; a master file or
                // a childless one yields a single entry. Example: a post with three children makes
                // three handleFileInfo calls.
                if (!file.isMasterFile) {
                    val children = file.children

                    if (children != null && children.isNotEmpty()) {
                        for (child in children) {
                            controller.handleFileInfo(
                                controller.buildFileInfo(child, url)
                            )
                        }
                    } else {
                        controller.handleFileInfo(
                            controller.buildFileInfo(file, url)
                        )
                    }
                } else {
                    controller.handleFileInfo(
                        controller.buildFileInfo(file, url)
                    )
                }
            } else {
                // Neither error nor file: the user gets a not-found toast.
                controller.showToast(
                    R.string.error_download_social_media_info_not_found
                )
            }
        }
    }
}
