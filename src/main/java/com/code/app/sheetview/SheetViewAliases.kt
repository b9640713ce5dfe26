package com.code.app.sheetview

import androidx.fragment.app.FragmentActivity
import app.util4.AppHelper

/**
 * A new sheet for activity (AppHelper.inflateSheetView under the name the list code uses).
 */
fun AppHelper.Companion.createSheetView(activity: FragmentActivity): SheetView = AppHelper.inflateSheetView(activity)
