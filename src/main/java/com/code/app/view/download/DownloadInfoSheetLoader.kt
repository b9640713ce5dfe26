package com.code.app.view.download

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.player.MediaType
import app.util4.AppHelper
import com.code.app.view.binding.DefaultDataBindingComponent
import com.bumptech.glide.c_2
import com.code.app.downloader.hls.ActionStep
import com.code.app.downloader.model.DownloadStatus
import com.videoreddit.redditdownloader.downloadredditvideo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger

class DownloadInfoSheetLoader(
    private val fragment: DownloadListFragment,
    private val position: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Returns without a sheet if the fragment has no context, no adapter or no item at
        // position.
        val context = fragment.context ?: return
        val adapter = fragment.adapter ?: return
        val download = adapter.getItem(position) as DownloadItem? ?: return
        val filePath = download.update.downloadFile
        val fileInfo = AppHelper.buildMediaInfo(download.update.downloadFileUri, filePath)
        val type = fileInfo.type
        // Only images and videos wait on the IO load; other types go straight to the sheet.
        if (type == MediaType.IMAGE || type == MediaType.VIDEO) {
            val message = context.getString(R.string.message_get_file_info)
            val cancelText = context.getString(R.string.btn_cancel)
            c_2.F(context, R.raw.defaultloading, ImageView.ScaleType.FIT_CENTER, message, true,
                cancelText, false, ActionStep.EMPTY)
            // withContext suspends until the IO work finishes, so the sheet is built afterwards.
            withContext(Dispatchers.IO) { MediaSizeLoader(fileInfo, download, context).load() }
            try {
                c_2.k?.cancel()
            } catch (e: Throwable) {
                AppLogger.logError(e)
            }
            // Reset outside the try so it is cleared even if cancel throws.
            c_2.k = null
        }
        val infoBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(fragment.requireContext()),
            R.layout.layout_download_info, null, false, DefaultDataBindingComponent())
        infoBinding.setVariable(1, download)
        infoBinding.executePendingBindings()

        val sheetView = AppHelper.inflateSheetView(fragment.requireActivity())
        sheetView.container?.addView(infoBinding.root)
        sheetView.setMessage(download.update.downloadTitle ?: "", false, null, null, null)
        // Open is offered only with a file path, rename only once the download has completed.
        if (download.update.downloadFile.isNotEmpty()) {
            sheetView.addButtonResource(
                R.string.btn_open_file,
                R.drawable.ic_open_in_browser_black_24dp,
                onClick = DownloadItemClickListener2(fragment, position)
            )
        }
        if (download.update.status == DownloadStatus.COMPLETED)
            sheetView.addButtonResource(
                R.string.btn_rename_file,
                R.drawable.ic_edit_black_24dp,
                onClick = DownloadItemClickListener(fragment, download)
            )
        sheetView.show(null)
    }

}
