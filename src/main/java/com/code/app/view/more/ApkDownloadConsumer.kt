package com.code.app.view.more

/** The storage-permission result handler of the update download (opens the update link when granted). */
typealias ApkDownloadConsumer = UpdatePermissionCallback
