/*
 * Downloads the segment one past segmentIndex for the given byte range, reading the temp folder
 * from the shared reference when invoked, not when built.
 */
package com.code.app.downloader.hls

import app.media.model.ByteRange
import java.io.File
import java.net.URL
import kotlin.jvm.internal.Ref

internal class FetchNextSegment(
    val owner: HlsDownloader, val url: URL, val segmentIndex: Int, val tempSegmentFolder: Ref.ObjectRef<File>, val range: ByteRange
) {
    suspend operator fun invoke() = HlsDownloader.downloadSegment(
        segmentIndex + 1, range.length, range.offset, owner, tempSegmentFolder.element, url
    )
}
