/*
 * Builds a FileInfo from a response's header map and content length, using the manager to resolve
 * the file name and mime type for the stored url and uid, and passes it to callback. When the map
 * is null, the error is forwarded instead.
 */
package com.code.app.downloader.manager

import com.code.app.downloader.model.FileInfo

class FileInfoCreator(
    private val callback: (FileInfo?, Throwable?) -> Unit,
    private val url: String,
    private val manager: DownloadManager2,
    private val fileUid: String
) : functions.ThreeArgCallback<Map<String, String>?, Long, Throwable?, Unit> {

    override fun invoke(p1: Map<String, String>?, contentLengthFromRequest: Long, error: Throwable?) {
        if (p1 != null) {
            val resolvedFileName = manager.resolveFileName(url, p1)
            val mimeType = manager.getContentType(p1)
            val fileObj = FileInfo(
                webUrl = url,
                fileName = resolvedFileName,
                contentLength = contentLengthFromRequest,
                mimeType = mimeType,
                fileUid = fileUid
            )
            callback.invoke(fileObj, null)
        } else {
            callback.invoke(null, error)
        }
    }
}
