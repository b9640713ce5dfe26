/*
 * Performs file operations on paths that may need a Storage Access Framework grant. Each operation
 * tries plain java.io.File first, then falls back to the document tree that
 * SafHelperProvider.getStorageFile returns for the path, usually only when that tree has write
 * permission. Paths containing "/Android/data/<package>" are treated as app-owned and handled
 * through file URIs. To request access, startRequest or requestStorage store callbacks and launch
 * a picker, dialog or coroutine; handleActivityResult then persists the granted URI and reruns
 * launchDocumentTask, and invokeCallbacks reports the result once and clears it. Copies go through
 * rename, then File copy, then stream copy, and delete the source on success.
 */
package com.code.app.safhelper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.os.StatFs
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.provider.DocumentsContract
import android.system.Os
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.f0_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.code.app.safhelper.SafRequest

import com.code.app.safhelper.utils.PersistedUriCleaner
import com.code.app.view.download.WritePermissionCheckCallback
import kotlin.concurrent.thread
import com.videoreddit.redditdownloader.downloadredditvideo.R

import logging.AppLogger

import fd.FileCollector

import c6.DocumentEntry
import c6.Entry
import c6.FileEntry

import od.StorageDocument

import k7.NetworkUtils

import z0.DocumentHandle

import com.code.app.safhelper.SafHelperProvider

import nb.PathUtils

import app.support.PermissionLookup

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import kotlinx.coroutines.launch

/**
 * Holds one access request at a time: request, requestPath, themeId and the callbacks are
 * overwritten by each startRequest or requestStorage and are shared with the dialog listeners and
 * StoragePermissionCoroutine.
 */
class SafFileOperations(val context: Context) : StorageOperations {

    /**
     * Its handle is compared with activity-result request codes and with 10002 in
     * showPermissionDialog; close sets it to null.
     */
    var request: SafRequest? = null
    /**
     * Reading it before startRequest or requestStorage has run throws
     * UninitializedPropertyAccessException, and showPermissionDialog reads it.
     */
    lateinit var requestPath: String
    /**
     * Set by startRequest and startRequestWith; invokeCallbacks calls it once with the outcome and
     * then clears it.
     */
    var successCallback: ((Boolean) -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null
    /**
     * Set by requestStorage; invokeCallbacks passes it the permitted path of the request, or ""
     * when there is none.
     */
    var resultCallback: ((String) -> Unit)? = null
    /**
     * Theme for the permission dialog; when it is null, R.style.AppTheme_Alert is used.
     */
    var themeId: Int? = null

    /**
     * When a tree covers the path, only its write permission counts. Otherwise the check falls
     * back to runtime permission: below API 23 the result is always true, and from API 23 the
     * checker must return 0.
     */
    override fun canWriteFile(context: Context, filePath: String): Boolean {
        val applicationContext = context.applicationContext
        val document = SafHelperProvider.getStorageFile(applicationContext, filePath)
        return if (document != null) {
            document.hasWritePermission()
        } else {
            Build.VERSION.SDK_INT < 23 || StoragePermissionChecker.check(context) == 0
        }
    }

    override fun canAccessFilePath(context: Context, filePath: String): Boolean {
        return canAccessFile(context, File(filePath))
    }

    /**
     * Returns true only when the item was actually removed: first by File.delete or
     * deleteRecursively, then by DocumentsContract.deleteDocument on the matching document of a
     * writable tree. A missing file fails both isFile and isDirectory, so it depends only on the
     * document lookup.
     */
    override fun canAccessFile(context: Context, file: File): Boolean {
        try {
            if (file.isFile && file.delete()) return true
            if (file.isDirectory && file.deleteRecursively()) return true
        } catch (_: Throwable) {
        }
        val path = file.absolutePath
        val document = SafHelperProvider.getStorageFile(context, path)
        if (document != null && document.hasWritePermission()) {
            val doc = document.findDocument(file.absolutePath)
            val deleted = if (doc != null) {
                // findDocument's result must be a DocumentHandle here. The cast is outside the
                // try, so a ClassCastException reaches the caller.
                val handle = doc as DocumentHandle
                try {
                    DocumentsContract.deleteDocument(handle.context.contentResolver, handle.documentUri)
                } catch (_: Exception) {
                    false
                }
            } else {
                false
            }
            if (deleted) return true
        }
        return false
    }

    override fun canAccessFolderPath(context: Context, folder: String): Boolean {
        return canAccessFolder(context, File(folder))
    }

    /**
     * A folder that already exists returns true without any write check. A missing folder is
     * created with mkdirs, or through the tree's createDirectories when mkdirs fails and the tree
     * is writable.
     */
    override fun canAccessFolder(context: Context, folder: File): Boolean {
        if (!folder.exists()) {
            if (folder.mkdirs()) return true
            val path = folder.absolutePath
            val document = SafHelperProvider.getStorageFile(context, path)
            return if (document != null && document.hasWritePermission()) {
                document.createDirectories(folder.absolutePath)
            } else {
                false
            }
        }
        return true
    }

    /**
     * Returns the free bytes on the volume holding filePath, not the length of the file. It tries
     * StatFs on the path, then StatFs on the matching external cache dir, then fstatvfs on a
     * read-only descriptor of the document URI. It stops at the first attempt that gives a size of
     * zero or more, and throws the last recorded error when every attempt fails.
     */
    override fun getFileSize(filePath: String): Long {
        var availableSize = -1L
        var lastException: Throwable? = null
        try {
            availableSize = StatFs(filePath).availableBytes
        } catch (e: Exception) {
            lastException = e
            AppLogger.logError(e)
        }
        if (availableSize < 0) {
            // Splitting a cache dir such as "/storage/X/Android/data/<package>/cache" on this
            // suffix leaves the volume root "/storage/X", which filePath must start with.
            val pathSuffix = "/Android/data/" + context.packageName
            for (cacheDir in context.externalCacheDirs) {
                if (cacheDir != null) {
                    val path = cacheDir.absolutePath
                    val pathParts = path.split(pathSuffix)
                    // There are at least two parts only when the suffix occurs in the cache path.
                    if (pathParts.size > 1 && filePath.startsWith(pathParts.first())) {
                        try {
                            availableSize = StatFs(path).availableBytes
                        } catch (e: Exception) {
                            lastException = e
                            AppLogger.logError(e)
                        }
                        // Only the first matching volume is tried, even when its StatFs throws.
                        break
                    }
                }
            }
        }
        if (availableSize < 0) {
            var parcelFileDescriptor: ParcelFileDescriptor? = null
            try {
                val documentUri = getDocumentUri(context, filePath, true)
                    ?: throw IOException("Could not find $filePath")
                parcelFileDescriptor = context.contentResolver.openFileDescriptor(documentUri, "r")
                // fstatvfs works on the descriptor, so it can measure a volume the app reaches
                // only through a content URI.
                val stats = Os.fstatvfs(parcelFileDescriptor!!.fileDescriptor)
                // Available blocks times fragment size; for example, 1000 blocks of 4096 bytes
                // give 4096000 bytes.
                availableSize = stats.f_bavail * stats.f_frsize
            } catch (e: Throwable) {
                lastException = e
                AppLogger.logWarning(e)
                // Reset to -1 so that the final check throws instead of returning a value from a
                // half-finished attempt.
                availableSize = -1L
            } finally {
                try {
                    if (parcelFileDescriptor != null) parcelFileDescriptor.close()
                } catch (e: Throwable) {
                    AppLogger.logError(e)
                }
            }
        }
        if (availableSize < 0) {
            throw lastException ?: IOException("Could not get free space")
        }
        return availableSize
    }

    override fun getFileLength(filePath: String): Long {
        // File.length returns 0 for a missing file rather than throwing.
        return File(filePath).length()
    }

    /**
     * Tests whether the item exists. A content URI counts when a stream can be opened on it. A
     * plain path counts when File.exists is true, or when a writable tree holds an existing
     * document for it.
     */
    override fun isStoragePath(filePath: String): Boolean {
        if (filePath.startsWith("content")) {
            return try {
                val stream = context.contentResolver.openInputStream(Uri.parse(filePath))
                stream?.close()
                true
            } catch (_: Throwable) {
                false
            }
        }
        if (File(filePath).exists()) return true
        val document = SafHelperProvider.getStorageFile(context, filePath)
        return if (document != null && document.hasWritePermission()) {
            val doc = document.findDocument(filePath)
            doc != null && doc.exists()
        } else {
            false
        }
    }

    /**
     * Three cases. An app-private path, or one with no tree, gives a file URI only when the file
     * exists. With readOnly, the result is the tree's document lookup. Otherwise the code builds a
     * document URI under the granted tree, and falls back to the lookup when that gives nothing.
     */
    override fun getDocumentUri(context: Context, filePath: String, readOnly: Boolean): Uri? {
        val document = SafHelperProvider.getStorageFile(context, filePath)
        return if (filePath.contains("/Android/data/" + context.packageName, ignoreCase = true) || document == null) {
            val file = File(filePath)
            if (file.exists()) Uri.fromFile(file) else null
        } else if (readOnly) {
            document.findDocument(filePath)?.uri
        } else {
            val permission = document.permission
            if (permission != null) {
                val permittedPath = document.permittedPath
                    ?: com.bumptech.glide.c_2.h(context, permission.uri)
                    ?: ""
                val permitDoc = if (PathUtils.isUnderPath(filePath, permittedPath)) {
                    // replace removes every occurrence of permittedPath, not only the prefix. With
                    // root "/storage/emulated/0/Download" and path
                    // "/storage/emulated/0/Download/x/a.mp4", this leaves "/x/a.mp4".
                    val replacedPath = filePath.replace(permittedPath, "")
                    try {
                        val relativePath = replacedPath.let { path ->
                            if (!path.startsWith("/")) "/$path" else path
                        }.let { path ->
                            if (path.endsWith("/")) {
                                // A trailing slash is dropped, so "/x/" becomes "/x", and a bare
                                // "/" becomes "" so that the tree URI itself is used.
                                if (path.length != 1) path.substring(0, path.length - 1) else ""
                            } else {
                                path
                            }
                        }
                        // Uri.encode also escapes "/", so "/x/a.mp4" is appended to the tree
                        // document URI string as "%2Fx%2Fa.mp4".
                        StorageDocument.fromUri(context, permission.uri).uri?.toString()?.let { permitUri ->
                            StorageDocument.fromUri(context, Uri.parse(permitUri + Uri.encode(relativePath)))
                        }
                    } catch (e: Throwable) {
                        AppLogger.logWarning(e)
                        null
                    }
                } else {
                    null
                }
                val permitUri = permitDoc?.uri
                // A URI built under the permitted root takes priority over the findDocument lookup
                // below.
                if (permitUri != null) return permitUri
            }
            document.findDocument(filePath)?.uri
        }
    }

    override fun getDocumentFile(context: Context, path: String): SafRequest? {
        // Returns the request that describes the tree for this path, or null when no tree covers
        // it.
        return SafHelperProvider.getStorageFile(context, path)
    }

    /**
     * Starts a fresh request with handle 10002 and an empty requestPath, so handleActivityResult
     * takes the path from the returned URI through PermissionLookup. When z is false the folder
     * picker opens directly. Otherwise the permission flow runs with s, or "" when s is null.
     */
    override fun requestStorage(activity: FragmentActivity, s: String?, themeId: Int?, z: Boolean, callback: ((String) -> Unit)?) {
        this.themeId = themeId
        this.resultCallback = callback
        this.requestPath = ""
        val applicationContext = activity.applicationContext
        // This must follow the reset above, because requestPath is passed to the new request.
        this.request = SafRequest(10002, applicationContext, requestPath)
        if (!z) {
            launchPicker(activity, s)
        } else {
            requestPermission(activity, s ?: requestPath)
        }
    }

    /**
     * Request code 3930 always restarts the task. A result for the current request's handle, or
     * for the storage-volume screen (3929), is handled even when cancelled; the permission is
     * taken only on RESULT_OK.
     */
    override fun handleActivityResult(activity: FragmentActivity, requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
        if (requestCode == 3930) {
            launchDocumentTask(activity, true)
            return true
        }
        val request = request
        var success = false
        // A 3929 result is accepted whenever any request exists, whatever its handle.
        if (request != null && (requestCode == request.handle || requestCode == 3929)) {
            if (resultCode == Activity.RESULT_OK) {
                val uri = intent?.data
                activity.grantUriPermission(
                    activity.packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                // uri!! throws when a RESULT_OK intent carries no data.
                activity.contentResolver.takePersistableUriPermission(
                    uri!!,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                val context = request.context
                // A 10002 request, or one with no root path, gets its permitted path and
                // permission from the returned URI. Other requests refresh the permission for the
                // root they already have.
                if (request.handle != 10002 && request.rootPath.isNotEmpty()) {
                    request.refreshPermission()
                } else {
                    val lookup = PermissionLookup(context, uri)
                    request.permittedPath = lookup.path
                    request.permission = lookup.permission
                }
                // The cleaner runs on a new thread so that the result callback does not wait for
                // it.
                thread(block = PersistedUriCleaner(context))
            }
            // This is set on cancel too, so every matched result reruns the task with
            // alreadyLaunched true.
            success = true
        }
        if (success) {
            launchDocumentTask(activity, true)
            return true
        }
        return false
    }

    /**
     * When the path is app-private or has no writable tree, this creates the parent folders and an
     * empty file, and returns its file URI. createNewFile may throw IOException to the caller.
     * Otherwise the tree resolves the URI with true.
     */
    override fun getTreeUri(context: Context, filePath: String): Uri? {
        val document = SafHelperProvider.getStorageFile(context, filePath)
        return if (filePath.contains("/Android/data/" + context.packageName, ignoreCase = true) || document == null || !document.hasWritePermission()) {
            val file = File(filePath)
            val parent = file.parentFile
            if (parent != null && !parent.exists()) file.parentFile?.mkdirs()
            if (!file.exists()) file.createNewFile()
            Uri.fromFile(file)
        } else {
            document.resolveFileUri(filePath, true)
        }
    }

    /**
     * An app-private path gets a file URI without creating the file. Other paths reuse an existing
     * document URI, or else go through getTreeUri, which creates the file.
     */
    override fun openOutputStream(context: Context, filePath: String, fileSize: Long?): com.code.app.safhelper.utils.UriOutputStream? {
        return if (filePath.contains("/Android/data/" + context.packageName, ignoreCase = true)) {
            val uri = Uri.fromFile(File(filePath))
            com.code.app.safhelper.utils.UriOutputStream(context, uri)
        } else {
            val uri = getDocumentUri(context, filePath, true) ?: getTreeUri(context, filePath)
            uri?.let { com.code.app.safhelper.utils.UriOutputStream(context, it) }
        }
    }

    /**
     * Moves sourceFile. It tries File.renameTo first. If a writable tree holds the source, a
     * target in the same folder is renamed as a document, and any other target goes through
     * copyWithFallback, which deletes the source after copying. Without such a tree it returns
     * false.
     */
    override fun copyLocalFile(context: Context, sourceFile: File, targetFile: File): Boolean {
        try {
            if (sourceFile.exists() && sourceFile.renameTo(targetFile)) {
                return true
            }
        } catch (_: Throwable) {
        }
        val path = targetFile.absolutePath
        val document = SafHelperProvider.getStorageFile(context, path)
        if (document != null && document.hasWritePermission()) {
            val sourceDocument = document.findDocument(sourceFile.absolutePath)
            if (sourceDocument != null && sourceDocument.exists()) {
                return if (sourceFile.parent == targetFile.parent) {
                    val name = targetFile.name
                    val handle = sourceDocument as DocumentHandle
                    when (handle.type) {
                        // single documents cannot be renamed
                        0 -> throw UnsupportedOperationException()
                        else -> try {
                            val renamedUri = DocumentsContract.renameDocument(handle.context.contentResolver, handle.documentUri, name)
                            if (renamedUri != null) {
                                // The handle keeps the renamed URI, so later calls on it address
                                // the renamed document.
                                handle.documentUri = renamedUri
                                true
                            } else {
                                false
                            }
                        } catch (_: Exception) {
                            false
                        }
                    }
                } else {
                    copyWithFallback(context, sourceFile, targetFile)
                }
            }
        }
        return false
    }

    override fun copyFile(context: Context, sourcePath: String, targetPath: String): Boolean {
        // This goes through copyWithFallback, so a successful copy also deletes the source.
        return copyWithFallback(context, File(sourcePath), File(targetPath))
    }

    override fun close() {
        // themeId and requestPath are left as they are; only the request and the callbacks are
        // dropped.
        request = null
        successCallback = null
        cancelCallback = null
        resultCallback = null
    }

    fun isSupported(activity: FragmentActivity, file: File): Boolean {
        // True whenever a tree covers the file, whether or not it grants write access.
        val document = SafHelperProvider.getStorageFile(activity, file.absolutePath)
        return document != null
    }

    fun launchDocumentTask(activity: FragmentActivity, alreadyLaunched: Boolean) {
        // The coroutine runs in the activity's lifecycleScope and is cancelled when the activity
        // is destroyed. It is passed alreadyLaunched as false from startRequest and as true after
        // an activity result.
        activity.lifecycleScope.launch(block = StoragePermissionCoroutine(this@SafFileOperations, alreadyLaunched, activity))
    }

    /**
     * Unlike requestStorage, this keeps the current request and creates no new SafRequest.
     */
    fun startRequest(activity: FragmentActivity, storagePath: String, themeId: Int?, cancelCallback: (() -> Unit)?, resultCallback: WritePermissionCheckCallback?) {
        this.themeId = themeId
        this.successCallback = resultCallback
        this.cancelCallback = cancelCallback
        this.requestPath = storagePath
        launchDocumentTask(activity, false)
    }

    /**
     * Tries renameTo first. Then it copies with copyTo or copyRecursively, and failing those it
     * copies entry by entry through streams. After a successful copy it deletes the source with
     * canAccessFile and returns whether that deletion succeeded.
     */
    fun copyWithFallback(context: Context, sourceFile: File, targetFile: File): Boolean {
        try {
            if (sourceFile.renameTo(targetFile)) {
                return true
            }
        } catch (_: Throwable) {
        }
        // success starts true, so a copy made by copyTo or copyRecursively goes straight to
        // deleting the source.
        var success = true
        var copied = false
        try {
            if (sourceFile.isFile) {
                // With overwrite false, an existing target makes copyTo throw. The catch swallows
                // it, and the stream fallback runs.
                sourceFile.copyTo(targetFile, false)
                copied = targetFile.exists()
            }
            if (!copied && sourceFile.isDirectory && sourceFile.copyRecursively(targetFile)) {
                copied = true
            }
        } catch (_: Throwable) {
        }
        if (!copied) {
            if (!sourceFile.isFile) {
                val sourcePath = sourceFile.absolutePath
                val targetPath = targetFile.absolutePath
                // collector is always null here, so the listing keeps folders as well.
                val collector: FileCollector? = null
                val isAtLeastR = Build.VERSION.SDK_INT >= 30
                // The folder is listed directly only for a readable plain path below API 30.
                // Otherwise the listing goes through a document tree, and falls back to the direct
                // listing when the tree listing is empty or fails.
                val entries: Iterable<Entry>? = if (!sourcePath.startsWith("content:") && !isAtLeastR && File(sourcePath).canRead()) {
                    listFilesAsDocuments(sourcePath, collector)
                } else {
                    val uri = if (sourcePath.startsWith("content:")) {
                        Uri.parse(sourcePath)
                    } else {
                        getDocumentUri(context, sourcePath, true)
                    }
                    val tree = if (uri != null) {
                        try {
                            StorageDocument.fromUri(context, uri)
                        } catch (e: Throwable) {
                            AppLogger.logWarning(e)
                            null
                        }
                    } else {
                        null
                    }
                    val documents = tree?.listFiles()?.map { DocumentEntry(it) }?.filter { entry ->
                        entry.isDirectory() || entry.isAccepted()
                    }
                    if (documents == null || documents.isEmpty()) {
                        listFilesAsDocuments(sourcePath, collector)
                    } else {
                        documents
                    }
                }
                // A null listing makes the copy fail, and the loop below then runs over an empty
                // list.
                success = entries != null
                for (entry in entries ?: ArrayList()) {
                    val entryPath = entry.getPath(context)
                    // For example, source "/a/src" and target "/b/dst" map entry "/a/src/x.mp4" to
                    // "/b/dst/x.mp4".
                    val target = File(entryPath.replace(sourcePath, targetPath))
                    val result = if (entry.isDirectory()) {
                        // Subfolders recurse, and each recursive call deletes its own source
                        // folder when it succeeds.
                        canAccessFolder(context, target) && copyWithFallback(context, File(entryPath), target)
                    } else {
                        val parentFile = target.parentFile
                        if (parentFile != null) {
                            // The result of canAccessFolder is ignored; the contents are copied in
                            // either case.
                            canAccessFolder(context, parentFile)
                        }
                        copyFileContents(context, File(entryPath), target)
                    }
                    // One failed entry makes the whole copy false, but the remaining entries are
                    // still copied.
                    success = result && success
                }
            } else {
                success = copyFileContents(context, sourceFile, targetFile)
            }
        }
        if (success) {
            return canAccessFile(context, sourceFile)
        }
        return false
    }

    /**
     * Does nothing when request is null. Failures show a toast and are logged: a missing picker
     * app gets its own message, and any other error gets a generic one.
     */
    fun launchPicker(activity: Activity, path: String?) {
        try {
            request?.launchFolderPicker(activity, path)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.error_no_permission_activity_handler, Toast.LENGTH_LONG).show()
            AppLogger.logError(e)
        } catch (e: Throwable) {
            Toast.makeText(activity, R.string.error_generic, Toast.LENGTH_LONG).show()
            AppLogger.logError(e)
        }
    }

    /**
     * For any request other than 10002, the message names the target folder: requestPath itself
     * when it is a directory, otherwise its parent. An internal-storage prefix is replaced by a
     * label, and otherwise a matching external root is replaced by the SD card label.
     */
    fun showPermissionDialog(activity: FragmentActivity, path: String) {
        var s = ""
        if (request?.handle != 10002) {
            val f = File(requestPath)
            // This local path shadows the parameter; the select button below receives the
            // parameter.
            val path = when {
                f.isDirectory -> f.absolutePath
                f.parent != null -> f.parent!!
                else -> s
            }
            val externalCacheRoots = com.bumptech.glide.c_2.k(activity)
            val internalRoot = Environment.getExternalStorageDirectory().absolutePath
            val displayPath = when {
                path.startsWith(internalRoot) -> path.replace(internalRoot, activity.getString(R.string.title_internal_storage))
                else -> {
                    val sdcardLabel = activity.getString(R.string.title_sdcard)
                    var result = path
                    // A later matching root overrides any earlier match.
                    for (root in externalCacheRoots) {
                        if (path.startsWith(root)) {
                            result = path.replace(root, sdcardLabel)
                        }
                    }
                    result
                }
            }
            s = activity.getString(R.string.message_writing_to, displayPath)
        }
        val builder = AlertDialog.Builder(activity, themeId ?: R.style.AppTheme_Alert)
            .setTitle(R.string.title_dialog_external_file_permission)
            .setMessage("${activity.getString(R.string.message_dialog_external_file_permission)}\n\n$s")
            .setCancelable(false)
            .setPositiveButton(R.string.btn_select, NoOpClickListener(0))
            .setNegativeButton(R.string.btn_cancel, NoOpClickListener(1))
        if (!DeviceInfo.isTelevision(activity)) {
            builder.setNeutralButton(R.string.btn_usage, NoOpClickListener(2))
        }
        // Listeners set on the buttons after show() replace the no-op ones, so a click no longer
        // dismisses the dialog by itself; -1, -2 and -3 are the positive, negative and neutral
        // buttons.
        val dialog = builder.show()
        dialog.getButton(-1)?.setOnClickListener(SafDialogClickListener(this, activity, path, dialog, 0))
        dialog.getButton(-2)?.setOnClickListener(DownloadListClickListener(this, dialog, 0))
        if (!DeviceInfo.isTelevision(activity)) {
            dialog.getButton(-3)?.setOnClickListener(PermissionSheetClickListener(activity, 0))
        }
    }

    /**
     * Only on a TV with API 24 to 28 does this ask for the storage volume directly, with request
     * code 3929. If no app handles that intent, the folder picker opens instead. Every other case
     * shows the dialog. A null volume or intent does nothing.
     */
    fun requestPermission(activity: FragmentActivity, path: String) {
        if (DeviceInfo.isTelevision(activity)) {
            if (Build.VERSION.SDK_INT >= 29) {
                showPermissionDialog(activity, path)
            } else if (Build.VERSION.SDK_INT >= 24) {
                val file = File(path)
                // "storage" is the Context.STORAGE_SERVICE name.
                val intent = activity.getSystemService("storage") as StorageManager
                val volume: StorageVolume? = intent.getStorageVolume(file)
                if (volume != null) {
                    try {
                        val storageVolumeIntent = f0_2.b(volume)
                        if (storageVolumeIntent != null) {
                            activity.startActivityForResult(storageVolumeIntent, 3929, null)
                        }
                    } catch (e: ActivityNotFoundException) {
                        launchPicker(activity, path)
                    } catch (e: Throwable) {
                        Toast.makeText(activity, R.string.error_generic, Toast.LENGTH_LONG).show()
                        AppLogger.logError(e)
                    }
                }
            } else {
                showPermissionDialog(activity, path)
            }
        } else {
            showPermissionDialog(activity, path)
        }
    }

    /** Whether file lies under a granted tree (isSupported under StorageAccessProxy's name). */
    fun checkFileAccess(activity: FragmentActivity, file: File): Boolean = isSupported(activity, file)

    /** startRequest with any result callback (true when access was given). */
    fun startRequestWith(activity: FragmentActivity, storagePath: String, themeId: Int?, cancelCallback: (() -> Unit)?, resultCallback: ((Boolean) -> Unit)?) {
        this.themeId = themeId
        this.successCallback = resultCallback
        this.cancelCallback = cancelCallback
        this.requestPath = storagePath
        launchDocumentTask(activity, false)
    }

    /** Asks for access to storagePath (startRequest under StorageAccessProxy's name). */
    fun requestAndInit(activity: FragmentActivity, storagePath: String, themeId: Int?, cancelCallback: (() -> Unit)?, resultCallback: WritePermissionCheckCallback?) =
        startRequest(activity, storagePath, themeId, cancelCallback, resultCallback)

    /** Runs the pending callbacks with success (see the companion's invokeCallbacks). */
    fun invokeCallbacks(success: Boolean) = invokeCallbacks(this, success)

    companion object {
        // Callbacks run before they are cleared, so each request reports only once. cancelCallback
        // is cleared without being called.
        fun invokeCallbacks(instance: SafFileOperations, success: Boolean) {
            instance.successCallback?.invoke(success)
            instance.resultCallback?.invoke(instance.request?.permittedPath ?: "")
            instance.successCallback = null
            instance.cancelCallback = null
            instance.resultCallback = null
        }

        // Copies bytes by stream. The target must be a document in a writable tree, opened with
        // resolveFileUri(…, false); otherwise the result is false and nothing is read. The source
        // opens as a plain file, or through the tree's document when that fails on a path that is
        // not app-private.
        fun copyFileContents(context: Context, sourceFile: File, targetFile: File): Boolean {
            val path = targetFile.absolutePath
            val document = SafHelperProvider.getStorageFile(context, path)
            val targetUri = if (document != null && document.hasWritePermission()) {
                val uriString = document.resolveFileUri(targetFile.absolutePath, false)
                uriString?.let { document.context.contentResolver.openOutputStream(it) }
            } else {
                null
            }
            val targetStream = targetUri?.let { NetworkUtils.buffer(NetworkUtils.sink(it)) } ?: return false
            val sourcePath = sourceFile.absolutePath
            val sourceStream = try {
                if (sourcePath.contains("/Android/data/" + context.packageName, ignoreCase = true)) {
                    FileInputStream(File(sourcePath))
                } else {
                    try {
                        FileInputStream(File(sourcePath))
                    } catch (_: Throwable) {
                        val doc = SafHelperProvider.getStorageFile(context, sourcePath)
                        val docUri = doc?.findDocument(sourcePath)
                        docUri?.let { context.contentResolver.openInputStream(it.uri) }
                    }
                }
            } catch (e: Throwable) {
                // The open target stream is closed before the error from opening the source is
                // rethrown.
                targetStream.close()
                throw e
            }
            val bytesWritten = targetStream.use { sink ->
                sourceStream?.let { stream -> NetworkUtils.source(stream).use { source -> sink.writeAll(source) } }
            } ?: 0L
            // An empty source file also writes 0 bytes, so the result is false even though the
            // target was created.
            return bytesWritten > 0 && targetFile.exists()
        }

        /**
         * Non-recursive and filtered by FileOnlyFilter (folders too when collector is null).
         * Returns null when the path can't be listed.
         */
        fun listFilesAsDocuments(path: String, collector: FileCollector?): ArrayList<Entry>? {
            // listFiles returns null when the path is not a listable directory, and that null is
            // passed on.
            val files = File(path).listFiles(FileOnlyFilter(collector))
            return files?.mapTo(ArrayList<Entry>()) { FileEntry(it) }
        }
    }
}
