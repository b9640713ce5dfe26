package files

import android.content.Context
import java.io.File

/** The working folder of download id (temporary segments, muxing). */
fun getDownloadFile(id: Int, context: Context): File = app.media.MediaUtils.getDownloadFile(id, context)
