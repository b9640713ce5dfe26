package adapter

/** The list adapter's row-listener types under the names the Kotlin click handler uses. */
typealias DownloadCounter = v4.DownloadCounter
typealias OnItemClickListener = v4.OnItemClickListener
typealias OnItemChildClickListener = v4.OnItemChildClickListener
