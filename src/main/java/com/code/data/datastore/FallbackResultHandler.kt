/*
 * Handles one callback from a web-page scrape by checking the final URL and raw result for failure
 * markers, then turning the result into WebViewResult items sent to resultEmitter with the done
 * flag false. The raw result is parsed as a JSON list when y_2.z returns null for it; otherwise it
 * is wrapped as one result whose URL is the raw string. foundResources is shared across calls, so
 * the last call (fallbackCompleted true) can report "Could not find media file" when no earlier
 * call emitted anything.
 */
package com.code.data.datastore

import android.util.Patterns
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import com.code.data.model.webview.WebViewResult
import com.code.data.scrapper.ContentParser
import com.google.gson.a_2
import com.videoreddit.redditdownloader.downloadredditvideo.R
import errors.ServerException
import io.reactivex.rxjava3.internal.operators.observable.y_2
import java.io.File
import kotlin.jvm.internal.Ref
import errors.NonRetryableException

/**
 * foundResources is a Ref held by the caller, so a value set in one invocation is still seen by
 * later invocations and by the caller.
 */
class FallbackResultHandler(
    private val parser: ContentParser,
    private val owner: MediaRepository,
    private val mediaUrl: String,
    private val foundResources: Ref.BooleanRef,
    private val resultEmitter: (WebViewResult?, Throwable?, Boolean) -> Unit
) : (String, String, String?, Boolean) -> Unit {
    override fun invoke(
        result: String,
        finalUrl: String,
        runTimeError: String?,
        fallbackCompleted: Boolean
    ) {
        // The inner try turns NonRetryableException and ServerException into the error value; any
        // other Throwable is swallowed after a_2.l() runs and leaves error null, so the completion
        // step below still runs.
        val error: Exception? = try {
            try {
                // A null getUrlErrors() list or no matching substring skips this check; on a match
                // the message puts the localized text, mediaUrl and finalUrl on separate lines.
                if (parser.getUrlErrors()?.any {
                        finalUrl.contains(it)
                    } == true) throw ServerException(
                    owner.context.getString(R.string.error_media_not_found_message_details) + "\n" + mediaUrl + "\n==> \uD83D\uDEAB " + finalUrl
                )
                if (result.contains("manifest_restricted")) {
                    throw NonRetryableException(result)
                }
                if (y_2.z(result) == null) {
                    val webViewResults: List<WebViewResult>? = owner.dataUtils.deserialize(
                        result, WebViewResultListTypeD().type
                    )
                    // Entries with a null or empty url, or one that does not fully match
                    // Patterns.WEB_URL, are dropped without error; parentTitle keeps the original
                    // title before dots become spaces, e.g. "clip.part.1" becomes "clip part 1".
                    webViewResults?.forEach { res ->
                        if (!res.url.isNullOrEmpty() && Patterns.WEB_URL.matcher(res.url).matches()) {
                            foundResources.element = true
                            res.parentTitle = res.title
                            res.title = res.title?.replace(".", " ")
                            resultEmitter(res, null, false)
                        }
                    }
                } else {
                    // The flag is set before the file-name guess, so the result counts as found
                    // even if that guess fails.
                    foundResources.element = true
                    val res = WebViewResult()
                    res.url = result
                    try {
                        val fileName = URLUtil.guessFileName(result, null, null)
                        if (fileName != null) {
                            // A name such as "index.m3u8" marks a live video titled "index.mp4";
                            // other names are checked by extension, and an unknown extension gives
                            // "" so isVideo stays false.
                            if (fileName.contains("m3u8")) {
                                res.isVideo = true
                                res.isLiveStream = true
                                res.title = fileName.replace(".m3u8", ".mp4")
                            } else {
                                if ((MimeTypeMap.getSingleton()
                                        .getMimeTypeFromExtension(File(fileName).extension)
                                        ?: "").startsWith("video")
                                ) {
                                    res.isVideo = true
                                }
                            }
                        }
                    } catch (ex: Throwable) {
                        // A failed guess is ignored and the result is still emitted, with only its
                        // url set.
                        a_2.l()
                    }
                    resultEmitter(res, null, false)
                }
                null
            } catch (e: NonRetryableException) {
                e
            } catch (e: ServerException) {
                e
            }
        } catch (ex: Throwable) {
            a_2.l()
            null
        }
        // A call without an error and with fallbackCompleted false emits nothing more.
        if (error == null) {
            if (fallbackCompleted) {
                if (!foundResources.element) {
                    try {
                        resultEmitter(null, Exception("Could not find media file"), true)
                    } catch (e: Throwable) {
                        // If emitting the not-found error throws, that Throwable is emitted
                        // instead, again with done true.
                        resultEmitter(null, e, true)
                    }
                } else resultEmitter(null, null, true)
            }
        } else resultEmitter(null, error, true)
    }
}
