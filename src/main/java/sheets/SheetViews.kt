package sheets

import androidx.fragment.app.FragmentActivity
import app.util4.AppHelper
import com.code.app.sheetview.SheetView

/** Builds the app's bottom sheet (dialog_bottom_layout) for the activity. */
object SheetViews {
    fun build(activity: FragmentActivity): SheetView = AppHelper.inflateSheetView(activity)
}
