/*
 * Turns one step of a media lookup into the next, as an RxJava Function whose branch is picked by
 * mode. Mode 0 wraps a Pinterest response in an ExtractPinMediaTask run through
 * Observable.fromCallable. Mode 1 fills a MediaFile from the first Twitch video and, for live
 * streams, makes sure its children include an audio-only entry. Any other mode finds a Twitch
 * video or clip id in the URL, fetches its details and passes the resulting list to
 * ScrapResultMapper.
 */
package com.code.data.datastore

import android.content.Context
import com.code.data.model.pinterest.PinterestResponse
import com.code.data.model.twitch.TwitchVideo
import com.code.data.model.twitch.TwitchVideoResponse
import com.code.data.scrapper.ContentParser
import com.code.domain.app.model.ContentSelector
import com.code.domain.app.model.MediaFile
import app.ads.RegexUtils
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Observable
import app.util4.AppHelper
import java.io.File

/**
 * source, selector and extra hold different types per mode and are cast inside apply, so arguments
 * of the wrong type only fail, with a ClassCastException, when apply runs.
 */
class MediaFetchMapper private constructor(
    private val mode: Int,
    private val source: Any?,
    private val url: String,
    private val selector: Any?,
    private val extra: Any?
) : Function<Any, Any> {

    constructor(source: Any?, url: String, selector: ContentSelector, extra: Any?, mode: Int) :
        this(mode, source, url, selector, extra)

    /**
     * Fixes mode 1 and stores the parser in selector and the token holder in extra, which is where
     * the live-stream branch reads them.
     */
    constructor(videos: List<TwitchVideo>, url: String, tokenHolder: TwitchDataStore, parser: ContentParser) :
        this(1, videos, url, parser, tokenHolder)

    override fun apply(input: Any): Any {
        when (mode) {
            0 -> {
                val contentSelector = selector as ContentSelector
                val extra2 = extra as String
                val extractPinMediaTask = ExtractPinMediaTask(
                    source as MediaRepository,
                    url,
                    contentSelector,
                    extra2,
                    input as PinterestResponse
                )
                return Observable.fromCallable(extractPinMediaTask)
            }

            1 -> {
                val mediaFile = input as MediaFile
                // Only the first video is used. With an empty list the file keeps its own
                // metadata, and only the title and child steps below apply.
                val videoInfo = (source as List<TwitchVideo>).firstOrNull()

                if (videoInfo != null) {
                    val extra2 = extra as TwitchDataStore
                    // A missing id falls back to the page URL, a missing title or thumbnail to an
                    // empty string, and a missing duration to 0.
                    mediaFile.id = videoInfo.id ?: url
                    mediaFile.title = videoInfo.title ?: ""
                    mediaFile.description = videoInfo.description
                    mediaFile.thumbUrl = videoInfo.thumbnail ?: ""
                    mediaFile.duration = videoInfo.duration?.let { extra2.getDurationFromTwitchTimeFormat(it) } ?: 0L
                }
                return mediaFile.apply {
                    // parentTitle keeps the title with its dots, while title has them replaced,
                    // e.g. "Ep.1 final" becomes "Ep 1 final". Each child then gets the dot-free
                    // title as both its title and parentTitle.
                    parentTitle = title
                    title = title.replace(".", " ")
                    children?.forEach {
                        it.title = title
                        it.duration = duration
                        it.thumbUrl = thumbUrl
                        it.regionDownloadable = regionDownloadable
                        it.parentTitle = title
                    }
                    if (isLiveStream) {
                        // This is set after the children were copied, so each child keeps the
                        // value it received before this line.
                        regionDownloadable = true
                        val audioOnlyContent =
                            children?.firstOrNull { it: MediaFile -> it.mediaUrl?.contains("/audio_only") == true }
                        if (audioOnlyContent != null) {
                            val extra2 = extra as TwitchDataStore
                            audioOnlyContent.resolution = getStringByName(extra2.context, "title_audio_only")
                            audioOnlyContent.isVideo = false
                            audioOnlyContent.isAudio = true
                            // A title without an extension gets ".m4a" appended, e.g. "Ep 1 final"
                            // becomes "Ep 1 final.m4a". If the title has an extension, that text
                            // is replaced by "m4a".
                            val fileExtensions = File(audioOnlyContent.title).extension
                            if (fileExtensions.isEmpty()) {
                                audioOnlyContent.title += ".m4a"
                            } else {
                                audioOnlyContent.title =
                                    audioOnlyContent.title.replace(fileExtensions, "m4a")
                            }
                        }

                        if (audioOnlyContent == null) {
                            // No audio-only stream yet: derive one from a copy of the first child
                            val data = children
                                ?.firstOrNull()
                                ?.let { selector as ContentParser to it.copy() }
                                ?.let { (parser, media) ->
                                    val extra2 = extra as TwitchDataStore
                                    media.resolution = getStringByName(extra2.context, "title_audio_only")
                                    // Each regex in the parser's "audio_only" converter map is
                                    // applied in turn to the copied URL. With no such map, the URL
                                    // stays as it was copied.
                                    parser.urlConverterExtra["audio_only"]?.entries?.forEach { (regex, target) ->
                                        media.mediaUrl = media.mediaUrl?.let {
                                            regex.toRegex().replace(it, target)
                                        }
                                    }
                                    media.isVideo = false
                                    media.isAudio = true
                                    val fileExtensions = File(media.title).extension
                                    if (fileExtensions.isEmpty()) {
                                        media.title += ".m4a"
                                    } else {
                                        media.title = media.title.replace(fileExtensions, "m4a")
                                    }
                                    // The copy is appended to a new list, and children is replaced
                                    // only when a first child existed to copy.
                                    ArrayList(children!!).apply {
                                        add(media)
                                    }
                                }
                            if (data != null) {
                                children = data
                            }
                        } else {
                            val children2 = children
                                ?.filter { it: MediaFile -> it.mediaUrl?.contains("/audio_only") == false }
                            val data2 = ArrayList<MediaFile>().apply {
                                children2?.let { this.addAll(it) }
                                add(audioOnlyContent)
                            }
                            children = data2
                        }
                    }
                }
            }

            else -> {
                val tokenHolder = source as TwitchDataStore
                val contentSelector = selector as ContentSelector
                val postIdPattern = contentSelector.pat?.patPostId ?: ".*(?:/|v|videos|clip|clips)/([^#&?/]*).*"
                val videoId = postIdPattern.toRegex().find(url)?.groups?.get(1)?.value
                com.google.gson.a_2.h()
                // With no id, or below with no stored token, an empty video list is emitted
                // instead of making a request.
                val videos = if (videoId.isNullOrEmpty()) {
                    Observable.just<List<TwitchVideo>>(ArrayList<TwitchVideo>())
                } else {
                    val token = tokenHolder.twitchToken
                    val request = if (token != null) {
                        val requestParam = tokenHolder.getUserAgent(contentSelector)
                        // Any URL containing "clip" uses the clip endpoints, and all others use
                        // the video endpoints; isRedditKc selects the calls that pass
                        // getTwitchCidKc.
                        val isClip = RegexUtils.matches(".*(clip)+.*", url)
                        val twitchApi = tokenHolder.twitchApiService
                        // The header value is the token type and the access token joined by one
                        // space.
                        val authorization = "${token.authorizationType} ${token.accessToken}"
                        val response: Observable<TwitchVideoResponse> = if (isClip) {
                            if (AppHelper.isRedditKc) {
                                twitchApi.getClipInfo(videoId, authorization, AppHelper.getTwitchCidKc(), requestParam)
                            } else if ("reddit_kc" == "social") {
                                twitchApi.getClipDetails(videoId, authorization, AppHelper.getTwitchSocialCid(), requestParam)
                            } else {
                                twitchApi.getClip(videoId, authorization, AppHelper.getTwitchCid(), requestParam)
                            }
                        } else {
                            if (AppHelper.isRedditKc) {
                                twitchApi.getVideoInfo(videoId, authorization, AppHelper.getTwitchCidKc(), requestParam)
                            } else if ("reddit_kc" == "social") {
                                twitchApi.getVideoDetails(videoId, authorization, AppHelper.getTwitchSocialCid(), requestParam)
                            } else {
                                twitchApi.getVideo(videoId, authorization, AppHelper.getTwitchCid(), requestParam)
                            }
                        }
                        // Responses are turned into a video list by CompositeFunction.ErrorCount.
                        // A failed request is turned into a list by EmptyListFallback rather than
                        // ending the stream with an error.
                        val videoList = response.map { CompositeFunction.ErrorCount.apply(it) as List<TwitchVideo> }
                        videoList.onErrorReturn { CompositeFunction.EmptyListFallback.apply(it) as List<TwitchVideo> }
                    } else {
                        null
                    }
                    request ?: Observable.just<List<TwitchVideo>>(ArrayList<TwitchVideo>())
                }
                // Every outcome, including the empty list, goes on to ScrapResultMapper with the
                // parser held in extra, and its observable is flattened into the result.
                return videos.flatMap { ScrapResultMapper(tokenHolder, extra as ContentParser, url).apply(it) as Observable<Any> }
            }
        }
    }

    /**
     * Looks up a string resource by its name, returning null when it does not exist.
     */
    private fun getStringByName(context: Context, name: String): String? {
        return try {
            val packageName = context.packageName
            val identifier = context.resources.getIdentifier(name, "string", packageName)
            // getIdentifier returns 0 for an unknown name, which gives null. Any exception thrown
            // during the lookup also gives null, so the resolution label becomes null rather than
            // the call failing.
            if (identifier != 0) {
                context.getString(identifier)
            } else {
                null
            }
        } catch (e: Exception) {
            com.google.gson.a_2.l()
            null
        }
    }
}
