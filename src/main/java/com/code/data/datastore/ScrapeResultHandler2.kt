/*
 * Turns each scrape callback into media results and reports them through resultEmitter. The
 * response is tested in a fixed order: a restricted marker gives a NonRetryableException, a final
 * URL matching parser.urlErrors gives a ServerException, a response accepted by y_2.z becomes one
 * media item, and anything else is deserialized as a list of WebViewResult. videoInfo and
 * foundResources outlive a single call, so earlier callbacks shape later ones. Found items are
 * emitted as non-terminal first, then at most one terminal call follows.
 */
package com.code.data.datastore

import com.code.data.model.webview.WebViewResult
import com.code.data.scrapper.ContentParser
import com.videoreddit.redditdownloader.downloadredditvideo.R
import io.reactivex.rxjava3.internal.operators.observable.y_2
import kotlin.jvm.internal.Ref
import logging.AppLogger
import errors.NonRetryableException
import errors.ServerException
import errors.ServiceException
import java.util.concurrent.atomic.AtomicBoolean

internal class ScrapeResultHandler2(
    private val parser: ContentParser,
    private val dataStore: WebViewDataSourceDependencies,
    private val mediaUrl: String,
    private val videoInfo: Ref.ObjectRef<WebViewResult>,
    private val foundResources: AtomicBoolean,
    private val resultEmitter: (WebViewResult?, Throwable?, Boolean) -> Unit
) : (Any?, Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // The caller must pass a String, a String, a nullable String and a Boolean in this order,
        // or a ClassCastException is thrown before anything is emitted.
        val res = (p1 as String)
        val finalUrl = (p2 as String)
        val userAgent = (p3 as String?)
        val isFinalResult = (p4 as Boolean)

        AppLogger.h()

        var parserError: Exception? = null

        val parsedFinalResults: MutableList<WebViewResult?> = arrayListOf()

        // Checked first, so a restricted response wins even when the final URL also matches an
        // error pattern.
        if (res.contains("manifest_restricted")) {
            parserError = NonRetryableException(res)
        } else if (parser.urlErrors?.any {
                finalUrl.contains(it)
            } == true) {
            parserError = ServerException(
                dataStore.context.getString(R.string.error_media_not_found_message_details) + "\n$mediaUrl\n" + "==> 🚫 $finalUrl"
            )
        } else if (y_2.z(res) != null) {
            val media: WebViewResult = y_2.C(
                dataStore.context,
                res,
                videoInfo.element,
                parser,
                false
            )
            // An empty url drops the item, so this branch then emits nothing.
            if (media.url.isNotEmpty()) {
                media.url = y_2.j(media.url, parser)
                // The first media with a title replaces an untitled or missing videoInfo, which
                // later callbacks read.
                if (videoInfo.element?.title.isNullOrEmpty())
                    videoInfo.element = media
                // parentTitle keeps the raw title while title swaps dots for spaces, so
                // "clip.part.1" becomes "clip part 1".
                media.parentTitle = media.title
                media.title = media.title?.replace(".", " ")
                parsedFinalResults.add(media)
            }
        } else {
            val parsedResults: List<WebViewResult>? = dataStore.dataUtils.deserialize(res, WebViewResultListTypeE().type)
            // A null deserialization result adds nothing and falls through to the terminal
            // handling.
            parsedResults?.let { list ->
                for (thumb in list) {
                    // Each item has its own try, so one failing item is logged and skipped while
                    // the rest are still processed.
                    try {
                        thumb.parentTitle = thumb.title
                        thumb.title = thumb.title?.replace(".", " ")
                        if (thumb.isVideo) {
                            if (y_2.z(thumb.url) != null) {
                                // videoInfo is only set here when none exists yet, so the first
                                // titled video keeps that slot.
                                if (videoInfo.element == null && !thumb.title.isNullOrEmpty()) {
                                    videoInfo.element = thumb
                                }
                                // Blob items are never emitted as themselves; their title is
                                // copied onto videoInfo, and videoInfo is emitted only if its own
                                // url is also a blob. That can be this same item when it was just
                                // stored above.
                                if (thumb.url.startsWith("blob:")) {
                                    if (!thumb.title.isNullOrEmpty()) {
                                        videoInfo.element?.title = thumb.title
                                        if (videoInfo.element?.url?.startsWith("blob:") == true) {
                                            parsedFinalResults.add(videoInfo.element)
                                        }
                                    }
                                } else {
                                    var mediaResult = thumb
                                    if (thumb.isLiveStream || thumb.isMasterPlaylist) {
                                        // Only streams without children are passed to y_2.C, and
                                        // the item it returns replaces the original.
                                        if (thumb.children.isNullOrEmpty()) { // no children, let's parse stream
                                            mediaResult = y_2.C(
                                                dataStore.context,
                                                thumb.url,
                                                thumb,
                                                parser, true)
                                        }
                                    }
                                    if (mediaResult.url.isNotEmpty()) {
                                        mediaResult.url = y_2.j(mediaResult.url, parser)
                                        if (videoInfo.element?.title.isNullOrEmpty())
                                            videoInfo.element = mediaResult
                                        parsedFinalResults.add(mediaResult)
                                    }
                                }
                            }
                        } else if (y_2.z(thumb.url) != null || thumb.thumb?.let { y_2.z(it) } != null) {
                            parsedFinalResults.add(thumb)
                        }
                    } catch (e: Throwable) {
                        AppLogger.l()
                    }
                }
            }
        }

        // The flag is only ever set here, never cleared, so one productive call makes every later
        // final call succeed.
        if (parsedFinalResults.isNotEmpty())
            foundResources.set(true)

        for (r in parsedFinalResults) {
            resultEmitter.invoke(r, null, false)
        }
        // An error ends the stream whether or not this was the final result.
        if (parserError != null) {
            resultEmitter.invoke(null, parserError, true)
        } else {
            // Non-final calls without an error only emit items and leave the stream open.
            if (isFinalResult) {
                if (!foundResources.get()) {
                    // If the emitter throws while receiving the not-found error, that thrown
                    // exception is emitted as the terminal error instead.
                    try {
                        resultEmitter.invoke(
                            null,
                            ServiceException(
                                "Could not find media file"
                            ),
                            true
                        )
                    } catch (e: Throwable) {
                        resultEmitter.invoke(null, e, true)
                    }
                } else
                    resultEmitter.invoke(null, null, true)
            }
        }

    }

}
