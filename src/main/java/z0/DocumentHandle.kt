package z0

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract

/**
 * A document of the Storage Access Framework: type 0 a single document, 1 one inside a granted
 * tree. documentUri follows renames.
 */
class DocumentHandle(@JvmField val context: Context, @JvmField var documentUri: Uri, @JvmField val type: Int) {
    val uri: Uri
        get() = documentUri

    private fun mimeType(): String? = try {
        context.contentResolver.query(documentUri, arrayOf(DocumentsContract.Document.COLUMN_MIME_TYPE), null, null, null)
            ?.use { if (it.moveToFirst()) (it.getString(0) ?: "") else null }
    } catch (e: Exception) {
        null
    }

    /** True when the provider still knows the document. */
    fun exists(): Boolean = mimeType() != null

    fun isDirectory(): Boolean = mimeType() == DocumentsContract.Document.MIME_TYPE_DIR
}
