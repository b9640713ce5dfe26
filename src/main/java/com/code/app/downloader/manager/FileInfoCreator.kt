package com.code.app.downloader.manager

import com.code.app.downloader.model.FileInfo

class FileInfoCreator(
    private val callback: (FileInfo?, Throwable?) -> Unit,
    private val url: String,
    private val manager: DownloadManager2,
    private val fileUid: String
) : (Map<String, List<String>>?, Long, Throwable?) -> Unit {

    /**
     * A non-null header map yields a FileInfo and discards error. A null map forwards error, which
     * may itself be null.
     */
    override fun invoke(p1: Map<String, List<String>>?, contentLengthFromRequest: Long, error: Throwable?) {
        if (p1 != null) {
            val resolvedFileName = manager.resolveFileName(url, p1)
            val mimeType = manager.getContentType(p1)
            val fileObj = FileInfo(
                url, resolvedFileName, contentLengthFromRequest, false, null, null, null, null, url,
                mimeType, null, fileUid, false, false, false, false, false, null, 0, false, false,
                null, false, 0L, null, 0L, null,
                // defaults willDownload (true), dimensions and originalTitle; region bounds -1
                0x8 or 0x10 or 0x80 or 0x4000000 or 0x8000000
            )
            callback.invoke(fileObj, null)
        } else {
            callback.invoke(null, error)
        }
    }
}
