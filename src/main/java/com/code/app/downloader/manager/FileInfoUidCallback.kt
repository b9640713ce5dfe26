/*
 * Stamps the stored uid onto a non-null FileInfo in place, then forwards it and the error. A null
 * FileInfo stays null.
 */
package com.code.app.downloader.manager

import com.code.app.downloader.model.FileInfo

class FileInfoUidCallback(
    private val fileUid: String,
    private val callback: (FileInfo?, Throwable?) -> Unit
) : (FileInfo?, Throwable?) -> Unit {

    override fun invoke(p1: FileInfo?, error: Throwable?) {
        val fileInfo = when (p1) {
            null -> null
            else -> {
                p1.fileUid = fileUid
                p1
            }
        }
        callback.invoke(fileInfo, error)
    }
}
