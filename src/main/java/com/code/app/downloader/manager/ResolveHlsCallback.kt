/*
 * Continues an HLS download once its headers arrive. With headers, it resolves a file name and
 * mime type and runs a ScrapeTask on the IO dispatcher. Without them, it records the error and
 * notifies listeners of ERROR.
 */
package com.code.app.downloader.manager

import com.code.app.downloader.model.DownloadData
import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ResolveHlsCallback(
    private val manager: DownloadManager,
    private val downloadUpdate: DownloadUpdate,
    private val downloadData: DownloadData
) : functions.ThreeArgCallback<Map<String, List<String>>?, Long, Throwable?, Unit> {

    override fun invoke(headers: Map<String, List<String>>?, contentLength: Long, error: Throwable?) {
        // contentLength is not used; a non-null headers map alone decides success.
        if (headers != null) {
            val fileName = manager.resolveFileName(downloadData.downloadUrl, headers)
            val mimeType = manager.getContentType(headers)

            manager.scope.launch(Dispatchers.IO) {
                ScrapeTask(manager, downloadData, fileName, downloadUpdate, mimeType).run()
            }
        } else {
            downloadUpdate.error = error
            manager.notifyListeners(DownloadStatus.ERROR, downloadUpdate)
            com.google.gson.a_2.l()
        }
    }
}
