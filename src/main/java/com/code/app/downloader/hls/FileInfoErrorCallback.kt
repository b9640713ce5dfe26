/*
 * Adapts a FileInfoUidCallback to a plain function type, passing each file info and error through
 * unchanged.
 */
package com.code.app.downloader.hls

import com.code.app.downloader.manager.FileInfoUidCallback
import com.code.app.downloader.model.FileInfo

class FileInfoErrorCallback(private val callback: FileInfoUidCallback) : (FileInfo, Throwable) -> Unit {
    override fun invoke(info: FileInfo, error: Throwable) {
        callback.invoke(info, error)
    }
}
