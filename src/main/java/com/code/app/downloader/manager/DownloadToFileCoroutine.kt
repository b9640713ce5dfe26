/*
 * Prepares and starts one download. It picks a file name and target path, checks folder access
 * through the SAF helper, registers the update with the manager, and then hands it either to the
 * HLS downloader or to a Fetch request. Blocking storage work runs on the IO dispatcher, and the
 * launcher function at the end runs the suspend extension on the manager's scope. Results flow
 * into the DownloadUpdate, which listeners receive through notifyListeners, and back into the
 * DownloadData, whose final path and fields become the request's extras. If folder access or file
 * URI creation fails, ERROR is notified and nothing is enqueued.
 */
package com.code.app.downloader.manager

import android.os.Environment
import com.bumptech.glide.c_2
import com.code.app.downloader.model.DownloadData
import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadUpdate
import com.code.app.safhelper.SafHelperProvider
import com.google.gson.a_2
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.MutableExtras
import com.videoreddit.redditdownloader.downloadredditvideo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException

suspend fun DownloadManager2.downloadToFile(
    downloadData: DownloadData,
    remoteFileName: String,
    downloadUpdate: DownloadUpdate,
    remoteMimeType: String?
) {
    // The same helper serves the folder request, the access check, file resolution and the
    // document lookup used in error diagnostics.
    val storage = SafHelperProvider.getHelper(context)

    // Reuse the name of an already known download file, falling back to the remote file name
    val existingFileName = downloadData.downloadFile
        .takeIf { it.isNotEmpty() }
        ?.let { File(it).name }

    // A stored name that has an extension is kept as is. A stored name without one gets a dotted
    // suffix computed from remoteFileName, unless the base already contains it. With no stored
    // name, remoteFileName is used.
    val resolvedFileName: String = if (existingFileName != null && existingFileName.isNotEmpty()) {
        val existingFile = File(existingFileName)
        if (existingFile.extension.isEmpty()) {
            val fileExtension = ".${retrofit2.a_2.q(remoteFileName)}"
            val baseName = retrofit2.a_2.m(existingFileName)
            if (baseName.indexOf(fileExtension) == -1) {
                "$baseName$fileExtension"
            } else baseName
        } else {
            existingFileName
        }
    } else {
        remoteFileName
    }

    // Example: stored "/sdcard/Download/App/clip.mp4" resolves to "clip.mp4", giving
    // "/sdcard/Download/App/clip.mp4" again. An empty stored path gives "", which selects the
    // directory-building branch below.
    val downloadFileNameUpdated = if (existingFileName != null) {
        // Only the final segment of the stored path is swapped for the resolved name.
        downloadData.downloadFile.removeSuffix(existingFileName) + resolvedFileName
    } else ""

    // A null or empty group title means no group subfolder is added.
    val downloadBaseDir = downloadUpdate.downloadGroupTitle
        ?.takeIf { it.isNotEmpty() }
        ?.let { retrofit2.a_2.m(it) }

    // Check file access
    val targetPath: String
    if (downloadFileNameUpdated.isEmpty()) {
        // A custom path wins. Otherwise the public Downloads folder is used, or, if it does not
        // exist, the app's external Downloads folder, and finally the external storage root when
        // that is null.
        val downloadsPathFile = config.customDownloadPath.ifEmpty {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).run {
                if (!exists()) {
                    context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: Environment.getExternalStorageDirectory()
                } else {
                    this
                }
            }.absolutePath
        }
        // getIdentifier returns 0 for a missing resource, and exceptions are also mapped to 0, so
        // the folder name falls back to "Downloader".
        val resId = try {
            context.resources.getIdentifier("app_name", "string", context.packageName)
        } catch (e: Exception) {
            a_2.l()
            0
        }
        val albumDirName = (if (resId != 0) context.getString(resId) else null) ?: "Downloader"

        val targetDir = if (downloadBaseDir != null) File(File(downloadsPathFile, albumDirName), downloadBaseDir)
        else File(downloadsPathFile, albumDirName)

        // Request folder access
        withContext(Dispatchers.IO) {
            // Access is requested before it is checked. A failed check returns before the update
            // is added to downloads.
            requestFolderAccessViaSaf(storage, targetDir)
        }
        val hasAccess = withContext(Dispatchers.IO) {
            checkFolderAccessSync(storage, targetDir)
        }
        if (!hasAccess) {
            downloadUpdate.error = Exception(context.getString(R.string.error_download_location_error))
            notifyListeners(DownloadStatus.ERROR, downloadUpdate)
            return
        }
        targetPath = File(targetDir, resolvedFileName).absolutePath
    } else {
        targetPath = downloadFileNameUpdated
    }
    val targetFile = File(targetPath)

    // Status and fields are set and the update is added to downloads before listeners are told, so
    // they can find it there.
    downloadUpdate.status = DownloadStatus.ADDED
    downloadUpdate.downloadTitle = resolvedFileName
    downloadUpdate.downloadFile = targetFile.absolutePath
    if (downloadUpdate.downloadMimeType.isNullOrEmpty()) downloadUpdate.downloadMimeType = remoteMimeType

    downloads.add(downloadUpdate)
    notifyListeners(DownloadStatus.ADDED, downloadUpdate)

    // The update's own mime type is preferred over the remote one for the HLS decision.
    val isFileHls = downloadUpdate.downloadUrl.isHlsUrl(
        resolvedFileName,
        downloadUpdate.downloadMimeType ?: remoteMimeType
    )
    if (isFileHls) {
        // In this branch downloadData keeps its previous name and path.
        hlsDownloader.add(downloadUpdate, QueueErrorHandler(this@downloadToFile, downloadUpdate))
    } else {
        // Resolve file with SAF if needed
        withContext(Dispatchers.IO) {
            // The file is resolved through SAF before its URI is requested below.
            resolveFileViaSaf(storage, targetFile, resolvedFileName)
        }
        downloadUpdate.downloadTitle = resolvedFileName
        downloadUpdate.downloadFile = targetFile.absolutePath
        downloadData.downloadTitle = resolvedFileName
        downloadData.downloadFile = targetFile.absolutePath
        downloadData.isVideo = downloadUpdate.isVideo
        downloadData.isImage = downloadUpdate.isImage
        if (downloadData.mimeType.isNullOrEmpty()) downloadData.mimeType = remoteMimeType

        // A thrown exception and a null URI are both treated as failure.
        var fileUriError: Throwable? = null
        val fileUri = try {
            withContext(Dispatchers.IO) { getFileUri(targetFile) }
        } catch (e: Throwable) {
            fileUriError = e
            null
        }
        if (fileUri == null) {
            // Wraps the cause with the granted permissions and paths. If gathering them throws,
            // the plain cause is kept.
            var error = fileUriError
            try {
                val permissions = c_2.r(context).joinToString { it.uri.toString() }
                val docFile = storage.getDocumentFile(context, targetFile.absolutePath)
                val perPath = docFile?.permittedPath as String?
                val extRoots = c_2.k(context).joinToString()
                error = IOException(
                    "Could not create file uri for ${targetFile.absolutePath}, perm path: $perPath, granted perms: [$permissions], ext paths: [$extRoots]",
                    fileUriError
                )
            } catch (e: Throwable) {
                // Keep the original cause when the diagnostics cannot be gathered
            }
            downloadUpdate.error = Exception(context.getString(R.string.error_permission_not_granted), error)
            notifyListeners(DownloadStatus.ERROR, downloadUpdate)
            return
        }
        // When the path read back from the URI differs, downloadData stores it, and it is later
        // written as the data_file_folder_path extra.
        val path = c_2.h(context, fileUri)
        if (path.isNullOrEmpty().not() && targetFile.absolutePath != path) {
            downloadData.downloadFile = path!!
            downloadUpdate.downloadFile = targetPath
        }

        // The request targets the URI string, not the file path. The wifiOnly setting restricts
        // the network type.
        val request = Request(downloadData.downloadUrl, fileUri.toString()).apply {
            priority = Priority.HIGH
            networkType = if (config.wifiOnly) NetworkType.WIFI_ONLY else NetworkType.ALL
            // Optional fields are written only when non-null. The uid, folder path and both flags
            // are always written.
            extras = MutableExtras(mutableMapOf()).apply {
                putString("data_uid", downloadData.dataUid)
                downloadData.title?.let { putString("data_title", it) }
                downloadData.mimeType?.let { putString("data_mime_type", it) }
                downloadData.thumb?.let { putString("data_thumb", it) }
                downloadData.dataGroupUid?.let { putString("data_group_uid", it) }
                downloadData.dataGroupTitle?.let { putString("data_group_title", it) }
                downloadData.metadata?.let { putString("data_metadata", it) }
                downloadData.downloadOriginalUrl?.let { putString("data_original_url", it) }
                putString("data_file_folder_path", downloadData.downloadFile)
                putBoolean("data_is_image", downloadData.isImage)
                putBoolean("data_is_video", downloadData.isVideo)
                m(downloadData.createdAt.time)
            }

            // Each header key and value is cast to String before being added.
            downloadData.headers?.forEach {
                addHeader(it.key as String, it.value as String)
            }
        }

        // The id and URI are stored on the update before the request is enqueued.
        downloadUpdate.downloadId = request.id
        downloadUpdate.downloadFileUri = fileUri
        fetch.enqueue(request, FetchListener(this, downloadUpdate), FetchListener(this, 3, downloadUpdate))
    }
}

/**
 * Starts [downloadToFile] on the manager's scope with the IO dispatcher, for Java callers such as
 * DownloadController.
 */
fun launchDownloadToFile(
    manager: DownloadManager2,
    downloadData: DownloadData,
    remoteFileName: String,
    downloadUpdate: DownloadUpdate,
    remoteMimeType: String?
): Job = manager.scope.launch(Dispatchers.IO) {
    // Returns the Job so callers can cancel or join it.
    manager.downloadToFile(downloadData, remoteFileName, downloadUpdate, remoteMimeType)
}
