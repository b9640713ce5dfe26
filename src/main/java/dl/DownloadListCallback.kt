package dl

/** Receives a list of download updates. */
typealias l_2 = (List<com.code.app.downloader.model.DownloadUpdate>) -> Unit
