/*
 * Fills a dialog with the parallel-segments settings error message and a got-it positive button
 * that has no click handler.
 */
package com.code.app.view.more.settings

import dialog.*
import com.afollestad.materialdialogs.MaterialDialog
import com.videoreddit.redditdownloader.downloadredditvideo.R

object ParallelSegmentsWarningDialog : (MaterialDialog) -> Unit {

    override fun invoke(builder: MaterialDialog) {
        builder.apply {
            messageRes = R.string.error_download_parallel_segments_settings
            positiveButton(R.string.btn_got_it, null)
        }
    }
}
