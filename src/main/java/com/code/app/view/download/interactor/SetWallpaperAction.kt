/*
 * Sets the device wallpaper from the loader's image file, which is opened through the content
 * resolver. The stream is closed in finally even when setStream throws.
 */
package com.code.app.view.download.interactor

import android.app.WallpaperManager
import android.content.Context

class SetWallpaperAction(
    private val context: Context,
    private val loader: ImageFileLoader,
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        val wallpaperManager = WallpaperManager.getInstance(context)
        val stream = context.contentResolver.openInputStream(loader.imageFile)
        try {
            wallpaperManager.setStream(stream)
        } finally {
            stream?.close()
        }
        return true
    }

}
