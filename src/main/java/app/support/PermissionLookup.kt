package app.support

import android.content.Context
import android.content.UriPermission
import android.net.Uri
import com.code.app.safhelper.SafRequest

/**
 * The persisted grant of a picked folder: its file-system path and the UriPermission for uri.
 */
class PermissionLookup(context: Context, uri: Uri) {
    @JvmField
    val path: String? = SafRequest.pathOfTree(context, uri)

    @JvmField
    val permission: UriPermission? = context.contentResolver.persistedUriPermissions.firstOrNull { it.uri == uri }
}
