package c6

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import com.code.app.safhelper.SafRequest
import java.io.File

/**
 * One entry of a folder being copied: a plain file or a document of a granted tree.
 */
interface Entry {
    fun isDirectory(): Boolean

    /** Regular files are copied one by one; folders are only created. */
    fun isAccepted(): Boolean

    fun getPath(context: Context): String
}

class FileEntry(private val file: File) : Entry {
    override fun isDirectory(): Boolean = file.isDirectory

    override fun isAccepted(): Boolean = file.isFile

    override fun getPath(context: Context): String = file.absolutePath
}

class DocumentEntry(private val document: DocumentFile) : Entry {
    override fun isDirectory(): Boolean = document.isDirectory

    override fun isAccepted(): Boolean = document.isFile

    override fun getPath(context: Context): String =
        SafRequest.pathOfTree(context, document.uri) ?: document.uri.toString()
}
