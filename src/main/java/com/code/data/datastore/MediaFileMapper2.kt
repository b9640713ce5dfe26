/*
 * Maps one WebViewResult to a MediaFile: its URL goes through MediaRepository.applyUrlConverters
 * with the parser, the thumb is kept, and dots in the title become spaces, a null title giving "".
 */
package com.code.data.datastore

import com.code.data.model.webview.WebViewResult
import com.code.data.scrapper.ContentParser
import com.code.domain.app.model.MediaFile
import io.reactivex.rxjava3.functions.Function

class MediaFileMapper2(private val owner: MediaRepository, private val parser: ContentParser): Function<WebViewResult, MediaFile> {

    override fun apply(res: WebViewResult) = MediaFile.forUrl(
        MediaRepository.applyUrlConverters(owner, parser, res.url), res.thumb
    ).also {
        it.title = res.title?.replace(".", " ") ?: ""
    }
}
