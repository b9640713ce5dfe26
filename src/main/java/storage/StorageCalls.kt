package storage

import android.content.Context
import com.code.app.safhelper.StorageOperations
import com.code.app.safhelper.utils.UriOutputStream

/** Opens path for writing, without a preallocated length. */
fun StorageOperations.openOutputStream(context: Context, path: String): UriOutputStream = openOutputStream(context, path, null)
