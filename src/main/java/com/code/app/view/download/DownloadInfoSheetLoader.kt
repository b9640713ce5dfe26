/*
 * Suspend block that shows an info sheet for the download at a list position. It returns silently
 * if the fragment has no context, the adapter is missing, or there is no item at that position.
 * For image and video files it first calls c_2.F with a loading animation and message. It then
 * runs MediaSizeLoader on the IO dispatcher and cancels and clears c_2.k. Afterwards it binds the
 * download into the info layout. The sheet offers an open action when a file path exists and a
 * rename action when the download is completed.
 */
package com.code.app.view.download

import android.view.LayoutInflater
import android.widget.ImageView
import binding.BindingUtil
import com.bumptech.glide.c_2
import com.code.app.downloader.hls.ActionStep
import com.code.app.downloader.model.DownloadStatus
import com.videoreddit.redditdownloader.downloadredditvideo.R
import common.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import app.player.MediaType

class DownloadInfoSheetLoader(
    private val fragment: DownloadListFragment,
    private val position: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form Java callers build: (fragment, position, completion); completion is unused. */
    constructor(fragment: DownloadListFragment, position: Int, completion: kotlin.coroutines.Continuation<*>?) :
        this(fragment, position)

    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.context ?: return
        val adapter = fragment.adapter ?: return
        val download = adapter.getItem(position) as DownloadItem? ?: return
        val filePath = download.update.downloadFile
        val fileInfo = Utils.getFileInfo(download.update.downloadMimeType, filePath)
        val type = fileInfo.type
        if (type == MediaType.IMAGE || type == MediaType.VIDEO) {
            val message = context.getString(R.string.message_get_file_info)
            val cancelText = context.getString(R.string.btn_cancel)
            c_2.F(context, R.raw.defaultloading, ImageView.ScaleType.FIT_CENTER, message, true,
                cancelText, false, null)
            // withContext suspends until MediaSizeLoader finishes and then resumes on the caller's
            // dispatcher, so the view work below stays off the IO thread.
            withContext(Dispatchers.IO, MediaSizeLoader(fileInfo, download, context))
            // A failure while cancelling is caught, and c_2.k is set to null either way.
            try {
                c_2.k?.cancel()
            } catch (e: Throwable) {
                Logger.instance.l()
            }
            c_2.k = null
        }
        val infoBinding = BindingUtil.inflate(LayoutInflater.from(fragment.requireContext()),
            R.layout.layout_download_info, BindingUtil.defaultComponent)
        infoBinding.setVariable(1, download)
        // Evaluates the binding now, so the root view is filled in before it is added to the
        // sheet.
        infoBinding.executePendingBindings()

        val sheetView = Utils.createSheetView(fragment.requireActivity())
        sheetView.contentView?.addView(infoBinding.root)
        // A missing title shows as an empty string.
        sheetView.setTitle(download.update.title ?: "", false, null, null, null)
        // An empty downloadFile means there is nothing to open, so the action is left out.
        if (download.update.downloadFile.isNotEmpty()) {
            sheetView.addAction(
                titleRes = R.string.btn_open_file,
                icon = R.drawable.ic_open_in_browser_black_24dp,
                listener = DownloadItemClickListener2(fragment, position)
            )
        }
        if (download.update.status == DownloadStatus.COMPLETED)
            sheetView.addAction(
                titleRes = R.string.btn_rename_file,
                icon = R.drawable.ic_edit_black_24dp,
                listener = DownloadItemClickListener(fragment, download)
            )
        sheetView.show(null)
    }

}
