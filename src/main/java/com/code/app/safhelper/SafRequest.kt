package com.code.app.safhelper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.UriPermission
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import z0.DocumentHandle
import java.io.File

/**
 * One Storage Access Framework grant: the folder (rootPath) a request is about, the persisted tree
 * permission that covers it (permission) and that tree's file-system path (permittedPath). handle
 * is the request code the folder picker is started with.
 */
class SafRequest(val handle: Int, val context: Context, val rootPath: String) {

    var permittedPath: String? = null
    var permission: UriPermission? = null

    init {
        refreshPermission()
    }

    /**
     * Picks the persisted tree grant whose path holds rootPath (the deepest one), or none.
     */
    fun refreshPermission() {
        var best: UriPermission? = null
        var bestPath: String? = null
        for (granted in context.contentResolver.persistedUriPermissions) {
            val path = pathOfTree(context, granted.uri) ?: continue
            if (rootPath.isEmpty() || isUnder(rootPath, path)) {
                if (bestPath == null || path.length > bestPath.length) {
                    best = granted
                    bestPath = path
                }
            }
        }
        permission = best
        permittedPath = bestPath
    }

    fun hasWritePermission(): Boolean = permission?.isWritePermission == true

    /**
     * The document at a file-system path inside the granted tree, or null when it doesn't exist
     * there.
     */
    fun findDocument(path: String): DocumentHandle? =
        findFile(path)?.let { DocumentHandle(context, it.uri, 1) }

    private fun findFile(path: String): DocumentFile? {
        var document = treeRoot() ?: return null
        for (name in relativeSegments(path) ?: return null) {
            document = document.findFile(name) ?: return null
        }
        return document
    }

    /**
     * Creates the missing folders of path inside the granted tree; true when the folder exists
     * afterwards.
     */
    fun createDirectories(path: String): Boolean {
        var document = treeRoot() ?: return false
        for (name in relativeSegments(path) ?: return false) {
            val next = document.findFile(name)
            document = when {
                next == null -> document.createDirectory(name) ?: return false
                next.isDirectory -> next
                else -> return false
            }
        }
        return true
    }

    /**
     * The document URI of the file at path, creating the file (and its folders) when it is missing
     * and create is true.
     */
    fun resolveFileUri(path: String, create: Boolean): Uri? {
        findFile(path)?.let { return it.uri }
        if (!create) return null
        val file = File(path)
        val parentPath = file.parent ?: return null
        if (!createDirectories(parentPath)) return null
        val parent = findFile(parentPath) ?: return null
        return parent.createFile("application/octet-stream", file.name)?.uri
    }

    /**
     * Opens the system folder picker, starting at path where the platform allows; the result comes
     * back to onActivityResult with handle as its request code.
     */
    fun launchFolderPicker(activity: Activity, path: String?) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        intent.addFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
        )
        if (Build.VERSION.SDK_INT >= 26 && !path.isNullOrEmpty()) {
            documentIdOf(path)?.let {
                intent.putExtra(
                    DocumentsContract.EXTRA_INITIAL_URI,
                    DocumentsContract.buildDocumentUri(EXTERNAL_STORAGE_AUTHORITY, it)
                )
            }
        }
        activity.startActivityForResult(intent, handle)
    }

    private fun treeRoot(): DocumentFile? {
        val granted = permission ?: return null
        return DocumentFile.fromTreeUri(context, granted.uri)
    }

    private fun relativeSegments(path: String): List<String>? {
        val root = permittedPath ?: return null
        if (!isUnder(path, root)) return null
        return path.removePrefix(root).split("/").filter { it.isNotEmpty() }
    }

    companion object {
        const val EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents"

        @JvmStatic
        fun createRequest(context: Context, path: String): SafRequest = SafRequest(10001, context, path)

        /**
         * The file-system path of a tree (or document) URI of the external storage provider:
         * "primary:Download" is the shared storage's Download folder and "1234-ABCD:Movies" the
         * Movies folder of that volume. Other providers have no path.
         */
        @JvmStatic
        fun pathOfTree(context: Context, uri: Uri): String? {
            if (uri.authority != EXTERNAL_STORAGE_AUTHORITY) return null
            val documentId = try {
                if (DocumentsContract.isDocumentUri(context, uri)) DocumentsContract.getDocumentId(uri)
                else DocumentsContract.getTreeDocumentId(uri)
            } catch (e: Throwable) {
                return null
            }
            val volume = documentId.substringBefore(':')
            val relative = documentId.substringAfter(':', "")
            val root = if (volume.equals("primary", ignoreCase = true)) {
                Environment.getExternalStorageDirectory().absolutePath
            } else {
                "/storage/$volume"
            }
            return if (relative.isEmpty()) root else "$root/$relative"
        }

        /** The external storage provider's document id of a file-system path, or null. */
        @JvmStatic
        fun documentIdOf(path: String): String? {
            val primary = Environment.getExternalStorageDirectory().absolutePath
            return when {
                isUnder(path, primary) -> "primary:" + path.removePrefix(primary).trimStart('/')
                path.startsWith("/storage/") -> {
                    val rest = path.removePrefix("/storage/")
                    val volume = rest.substringBefore('/')
                    if (volume.isEmpty() || volume == "emulated") null
                    else "$volume:" + rest.substringAfter('/', "")
                }
                else -> null
            }
        }

        /** True when path is root itself or lies inside it. */
        @JvmStatic
        fun isUnder(path: String, root: String): Boolean {
            val base = root.trimEnd('/')
            return path == base || path.startsWith("$base/")
        }
    }
}
