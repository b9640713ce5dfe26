/*
 * Releases persisted folder grants that lie inside another persisted folder grant. Grants with
 * both read and write access are taken oldest first. Each is opened as a TreeDocument, and its URI
 * is passed to c_2.h. The returned string serves as the path, and a map records which grant
 * produced it. A path whose parent path is also present has its grant released with both flags,
 * and is logged.
 */
package com.code.app.safhelper.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.bumptech.glide.c_2
import document.TreeDocument
import kotlin.jvm.internal.Lambda
import kotlin.math.min
import logging.AppLogger

class PersistedUriCleaner(private val context: Context) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val contentResolver: ContentResolver = context.contentResolver
        // Oldest-first order means that when two grants give the same path, the newer one
        // overwrites the older in the map, so only the newer grant can be released.
        val persistableUris = context.contentResolver.persistedUriPermissions
            .sortedBy { it.persistedTime }
            .filter { it.isReadPermission && it.isWritePermission}
            .map { it.uri }

        val treeUriToPersistableUriMap = HashMap<String, Uri>()

        val paths = persistableUris.mapNotNull { uri ->
            val treeDocumentUri = runCatching {
                TreeDocument.fromTreeUri(context, uri).uri
            }.onFailure { AppLogger.logError(it) }.getOrNull()
            treeDocumentUri?.let {
                c_2.h(context, it)?.also { path ->
                    treeUriToPersistableUriMap[path] = uri
                }
            }
        }

        val invalidPaths = mutableListOf<String>()

        // A path is released when another persisted path is its parent.
        val cleanPaths = paths.distinct()
        cleanPaths.forEach { path1 ->
            val isNested = cleanPaths.any { path2 ->
                if (path1 == path2) return@any false

                val segments1 = path2.split("/")
                val segments2 = path1.split("/")

                val minSize = min(segments1.size, segments2.size)
                for (i in 0 until minSize) {
                    if (segments1[i] != segments2[i]) return@any false
                }
                // Comparing whole segments rather than string prefixes keeps "/a/bc" from counting
                // as inside "/a/b". "/a/b" splits into three segments and "/a/b/c" into four, all
                // three match, and 3 < 4, so "/a/b/c" is nested.
                segments1.size < segments2.size
            }

            if (isNested) {
                invalidPaths.add(path1)
            }
        }

        if (invalidPaths.isNotEmpty()) {
            invalidPaths.forEach { path ->
                val uri = treeUriToPersistableUriMap[path] ?: return@forEach
                contentResolver.releasePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )

                AppLogger.log(path)
            }
        }
    }
}
