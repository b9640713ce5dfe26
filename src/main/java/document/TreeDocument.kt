package document

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile

/** The document tree a persisted folder grant points at. */
object TreeDocument {
    @JvmStatic
    fun fromTreeUri(context: Context, uri: Uri): DocumentFile =
        DocumentFile.fromTreeUri(context, uri) ?: throw IllegalArgumentException("Not a tree uri: $uri")
}
