package common

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.player.MediaItem
import app.util4.AppHelper
import com.code.app.sheetview.SheetView

/** Helpers of the downloads info sheet. */
object Utils {
    /** What the file at path is (image, video or other), from its MIME type or extension. */
    @JvmStatic
    fun getFileInfo(mimeType: String?, filePath: String): MediaItem = AppHelper.buildMediaInfo(null as Uri?, filePath)

    @JvmStatic
    fun createSheetView(activity: FragmentActivity): SheetView = AppHelper.inflateSheetView(activity)
}
