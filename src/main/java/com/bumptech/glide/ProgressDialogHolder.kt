package com.bumptech.glide

import android.app.Dialog

/** The loading dialog c_2.F shows (c_2.k), under the name WallpaperSetResultHandler uses (added by list). */
object ProgressDialogHolder {
    @JvmStatic
    var dialog: Dialog?
        get() = c_2.k
        set(value) {
            c_2.k = value
        }
}
