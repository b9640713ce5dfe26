/*
 * Finishes a wallpaper-set operation: it dismisses and clears the shared progress dialog, then
 * posts either the error's message or a success message through the view model.
 */
package com.code.app.view.download

import com.bumptech.glide.ProgressDialogHolder
import com.videoreddit.redditdownloader.downloadredditvideo.R
import logging.AppLogger

internal class WallpaperSetResultHandler(private val viewModel: DownloadListViewModel) : (Any?, Any?) -> Unit {
    override fun invoke(arg1: Any?, arg2: Any?) {
        val success = arg1 as Boolean?
        val error = arg2 as Throwable?
        try {
            // A failure to cancel is only logged, so the dialog reference is still cleared and the
            // result still shown.
            ProgressDialogHolder.dialog?.cancel()
        } catch (e: Throwable) {
            AppLogger.logError()
        }
        ProgressDialogHolder.dialog = null
        if (error != null) {
            viewModel.message.setValue(error.message)
            AppLogger.logError()
        } else {
            viewModel.message.setValue((viewModel.context.get() as android.content.Context).getString(R.string.message_wallpaper_set_succeeded))
        }
    }
}
