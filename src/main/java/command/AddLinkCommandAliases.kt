package command

/** The add-link dialog's downloader commands under the names DownloadController.kt uses. */
typealias FetchRequest = commands.EnqueueCommand
typealias StartDownloadCommand = commands.AddCommand
