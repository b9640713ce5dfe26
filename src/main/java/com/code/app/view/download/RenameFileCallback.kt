/*
 * Handles the name returned from a rename prompt: if it differs from the current name, it sends a
 * move command to a sanitized path in the same folder and shows an interstitial ad.
 */
package com.code.app.view.download

import com.code.app.downloader.DownloadController
import com.code.app.utils.FileUtils
import com.videoreddit.redditdownloader.downloadredditvideo.R
import commands.MoveCommand
import java.io.File

class RenameFileCallback(
    private val ext: String,
    private val fileName: String,
    private val downloadedFile: File,
    private val fragment: DownloadListFragment,
    private val download: DownloadItem
) : (String?) -> Unit {
    override fun invoke(name0: String?) {
        // A null name is ignored; an empty one posts an error message instead.
        name0?.let {
            var name = name0
            if (name.isNotEmpty()) {
                // Keep the original extension when the new name has none.
                val currentExt = name.substringAfterLast(".", "")
                // Example: input "clip" with ext "mp4" becomes "clip.mp4", while "clip.mov" stays
                // as typed.
                if (currentExt.isEmpty()) {
                    name = name + "." + ext
                }
                // The comparison uses the name before sanitizing; an unchanged name sends no
                // command and shows no ad.
                if (name != fileName) {
                    // Rename file to newName
                    val newName =
                        File(downloadedFile.parentFile, FileUtils.sanitizeFileName(name)).absolutePath
                    (fragment.viewModel.downloader as DownloadController).handleCommand(
                        MoveCommand(download.update.downloadId, newName)
                    )
                    fragment.activity?.let { context ->
                        fragment.adManager.get().showInterstitial(3, context)
                    }
                }
            } else {
                // Posted to the view model's message so the fragment can show the error.
                fragment.viewModel.message.postValue(fragment.context?.getString(R.string.error_file_empty))
            }
        }
    }
}
