package mappers

import app.media.util.MediaUtils
import com.code.app.downloader.model.DownloadUpdate
import com.code.app.view.download.DownloadItem

/** A list row for update (see MediaUtils.createDownloadInfo). */
fun createDownloadInfo(update: DownloadUpdate): DownloadItem = MediaUtils.createDownloadInfo(update)
