package command

/** The downloader's commands under the names the Kotlin list code uses. */
typealias PauseDownloadCommand = commands.PauseCommand
typealias ResumeDownloadCommand = commands.ResumeCommand
typealias RetryDownloadCommand = commands.RetryCommand
typealias PauseAllDownloadsCommand = commands.PauseListCommand
typealias ResumeAllDownloadsCommand = commands.ResumeListCommand
typealias RetryAllDownloadsCommand = commands.RetryListCommand
