package entity

/** A stored HLS download row. */
typealias DownloadEntity = app.download.model.HlsDownload
