package od

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile

/**
 * Documents of a granted tree: fromUri is the tree (or the document inside it) at uri.
 */
object StorageDocument {
    @JvmStatic
    fun fromUri(context: Context, uri: Uri): DocumentFile =
        DocumentFile.fromTreeUri(context, uri) ?: throw IllegalArgumentException("Not a tree uri: $uri")
}
