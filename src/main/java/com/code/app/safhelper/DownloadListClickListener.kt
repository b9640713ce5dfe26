/*
 * Routes one View.OnClickListener to one of five click actions chosen by mode, and each action
 * casts the two stored operands to the types it needs. Mode 1 is the main path. It collects the
 * download-input rows marked for download and swaps a collection for its selected child. It then
 * rebuilds each file name from the row title and validates titles and time regions. Finally it
 * either offers a folder-choice sheet or starts the download on the controller. The other modes
 * cancel a SAF dialog, share the media item shown in an image viewer, open a repost app for a
 * content selector, or run a snackbar action and dismiss the snackbar.
 */
package com.code.app.safhelper

import android.content.SharedPreferences
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.code.app.downloader.model.FileInfo
import com.code.app.sheetview.SheetView
import com.code.app.utils.FileUtils
import com.code.app.view.download.BulkActionClickListener
import com.code.app.view.download.DeleteSelectedClick
import com.code.app.view.download.DownloadController
import com.code.app.view.download.DownloadInputView
import com.code.app.view.download.getActivity
import com.code.app.view.download.getAppContext
import com.code.app.view.download.getContext
import com.code.app.view.download.getDownloadInputView
import com.code.app.view.download.getPreferences
import com.code.app.view.download.DownloadListFragment
import com.code.app.view.download.RequestStorageClickListener
import com.code.data.utils.AppConfigHolder
import com.code.domain.app.model.ContentSelector
import snackbar.Snackbar
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog
import com.videoreddit.redditdownloader.downloadredditvideo.R
import kotlin.jvm.internal.Ref
import app.player.MediaItem
import selector.StringRules
import share.ShareUtils
import java.io.File

/**
 * Both operands are untyped and are cast only inside onClick, so a wrong pairing for a mode fails
 * with ClassCastException at click time, not at construction. Modes 0 to 3 have their own cases,
 * and every other value takes the snackbar case.
 */
class DownloadListClickListener(arg1: Any, arg2: Any, mode: Int) : View.OnClickListener {

    /**
     * Its type depends on mode: SafFileOperations, a Ref holding a copied URL, or a
     * DownloadListFragment for modes 0 to 3, and a Snackbar for any other mode.
     */
    @JvmField val arg1: Any
    /**
     * The second operand for each mode: an AlertDialog, a DownloadController, a MediaItem list, a
     * String, or the wrapped click listener.
     */
    @JvmField val arg2: Any
    @JvmField val mode: Int

    init {
        this.mode = mode
        this.arg1 = arg1
        this.arg2 = arg2
    }

    override fun onClick(view: View?) {
        when(mode) {
            0 -> {
                val arg1 = arg1 as SafFileOperations
                val arg2 = arg2 as AlertDialog

                // The callback is optional, and the dialog is dismissed whether or not one was
                // set.
                arg1.cancelCallback?.invoke()
                arg2.dismiss()
            }
            1 -> {
                val arg1 = arg1 as Ref.ObjectRef<String?>
                val arg2 = arg2 as DownloadController

                // The interactor for the copied URL is stopped before any other check, so this
                // still happens when the activity or the input view is gone and the click returns
                // early.
                val copiedUrl = arg1.element
                if (copiedUrl != null) {
                    arg2.socialInteractor.get().stopInteractor(copiedUrl)
                }

                val activity: FragmentActivity = arg2.getActivity() ?: return

                val input: DownloadInputView? = arg2.getDownloadInputView()
                if (input == null) {
                    return
                }

                // Only rows flagged for download are collected, and null items are skipped.
                val fileInfos: MutableList<FileInfo> = ArrayList()
                val count: Int = input.getAdapter().itemCount
                for (i in 0 until count) {
                    val fileInfo: FileInfo? = input.getAdapter().getItem(i) as FileInfo?
                    if (fileInfo == null || !fileInfo.isWillDownload()) {
                        continue
                    }

                    // For a collection or parent entry with a non-negative selected child, that
                    // child is what gets downloaded, and it inherits the parent's time region
                    // (length, downloadable flag, start and end). With no children, or with a
                    // negative selection, the entry itself is used.
                    val selectedInfo =
                        if ((fileInfo.isCollection() || fileInfo.hasChildren())) {
                            val infoChildren: MutableList<FileInfo>? = fileInfo.getChildren()
                            if (infoChildren != null && infoChildren.isNotEmpty()
                                && fileInfo.getSelectedChild() >= 0
                            ) {
                                infoChildren.get(fileInfo.getSelectedChild()).apply {
                                    setRegionLength(fileInfo.getRegionLength())
                                    setRegionDownloadable(fileInfo.isRegionDownloadable())
                                    setRegionStart(fileInfo.getRegionStart())
                                    setRegionEnd(fileInfo.getRegionEnd())
                                }
                            } else {
                                fileInfo
                            }
                        } else {
                            fileInfo
                        }

                    // The name comes from the selected entry, but the title is read from the outer
                    // row, fileInfo.
                    val sanitizedFileName: String = FileUtils.sanitizeFileName(selectedInfo.getFileName())
                    var fileNameFile = File(sanitizedFileName)
                    val originalBaseName = fileNameFile.nameWithoutExtension
                    val originalExtension = fileNameFile.extension
                    // The title replaces the file name unless the title already equals the name
                    // without its extension. A null title falls back to the row's file name.
                    if (originalBaseName.isEmpty() || fileInfo.getTitle() != originalBaseName) {
                        fileNameFile = File(FileUtils.sanitizeFileName(fileInfo.getTitle() ?: fileInfo.getFileName()))
                    }
                    // A dot in a new title starts an extension only when the file's own extension follows it.
                    val titleExtension = fileNameFile.extension.takeIf { it.equals(originalExtension, ignoreCase = true) }
                    val baseName = (if (titleExtension != null) fileNameFile.nameWithoutExtension else fileNameFile.name).trim()
                    val extension = titleExtension ?: ""

                    // The title is stored without an extension. The file name takes the title's
                    // extension if it matched, else the original one, else none. Assuming
                    // sanitizing leaves these names unchanged: name clip.mp4 with title My video
                    // gives My video.mp4. Title v1.2 has extension 2, which is not mp4, so the
                    // result is v1.2.mp4. Title clip.MP4 keeps MP4 and gives title clip with name
                    // clip.MP4.
                    selectedInfo.setTitle(baseName)
                    if (extension.isNotEmpty()) {
                        selectedInfo.setFileName("$baseName.$extension")

                    } else if (originalExtension.isNotEmpty()) {
                        selectedInfo.setFileName("$baseName.$originalExtension")
                    } else {
                        selectedInfo.setFileName(baseName)
                    }


                    // The URL is consulted only when neither the old name nor the title supplied
                    // an extension and the entry is not fetched yet. The helper's result is read
                    // as a file name and only its extension is appended, so an empty result or one
                    // without an extension changes nothing.
                    if (originalExtension.isEmpty() && extension.isEmpty()) {
                        if (!selectedInfo.isFetched()) {
                            val fileName = selectedInfo.getFileName()!!
                            if (File(fileName).extension.isEmpty()) {
                                val extensionFromURL_TMP = retrofit2.a_2.t(selectedInfo.getUrl(), null, null)
                                if (extensionFromURL_TMP.isNotEmpty()) {
                                    val extensionFromURL = File(extensionFromURL_TMP).extension
                                    if (extensionFromURL.isNotEmpty()) {
                                        selectedInfo.setFileName(selectedInfo.getFileName() + "." + extensionFromURL)
                                    }
                                }
                            }
                        }
                    }
                    fileInfos.add(selectedInfo)

                }

                // An empty list means no row was marked for download, and the else branch shows a
                // toast.
                if (fileInfos.isNotEmpty()) {
                    val maxNameSize: Int = input.getResources().getInteger(
                        R.integer.file_name_max_length
                    )
                    val error_file_name_too_long: String =
                        input.getResources().getString(R.string.error_file_name_too_long)
                    val error_file_empty: String =
                        input.getResources().getString(R.string.error_file_empty)
                    val error_invalid_time: String =
                        input.getResources().getString(R.string.error_invalid_time)

                    // firstViewFileInfo keeps the first failing entry for scrolling, while every
                    // entry is still checked so that each gets its own message. An empty title and
                    // a too-long title are exclusive, and both skip the region check.
                    var firstViewFileInfo: FileInfo? = null
                    var hasErrorMessage = false
                    var overallValid = true
                    for (fileInfo in fileInfos) {
                        if (fileInfo.getTitle().isNullOrEmpty()) {
                            if (firstViewFileInfo == null) {
                                firstViewFileInfo = fileInfo
                            }
                            overallValid = false
                            hasErrorMessage = true
                            fileInfo.setValidateMessage(error_file_empty)
                            continue
                        } else if (fileInfo.getTitle()!!.length > maxNameSize) {
                            if (firstViewFileInfo == null) {
                                firstViewFileInfo = fileInfo
                            }
                            overallValid = false
                            hasErrorMessage = true
                            fileInfo.setValidateMessage(error_file_name_too_long)
                            continue
                        }

                        // The region check runs only for region-capable entries with a known
                        // length. An end of 0 counts as unset; otherwise the end must be above the
                        // start and not past the length. For example, with length 100: start 30
                        // and end 20 fails, end 0 passes, and end 120 fails.
                        if (fileInfo.isRegionDownloadable() && fileInfo.getRegionLength() > 0) {
                            if (fileInfo.getRegionEnd() in 1..fileInfo.getRegionStart() || fileInfo.getRegionEnd() > fileInfo.getRegionLength()) {
                                if (firstViewFileInfo == null) {
                                    firstViewFileInfo = fileInfo
                                }
                                overallValid = false
                                hasErrorMessage = true
                                fileInfo.setValidateMessage(error_invalid_time)
                            }
                        }
                    }

                    // Rebinding every row makes the new validate messages visible.
                    if (hasErrorMessage) {
                        input.getAdapter().notifyDataSetChanged()
                    }

                    //scroll to view of first failed item name and focus if overall validation has failed
                    if (firstViewFileInfo != null) {
                        // indexOf returns -1 when the failing entry is not among the adapter's
                        // items, and then nothing scrolls.
                        val viewIndex: Int =
                            input.getAdapter().getItems().indexOf(firstViewFileInfo)
                        val invalidIndex =
                            (viewIndex < 0 || viewIndex >= input.getAdapter().getItems().size)
                        if (!invalidIndex) {
                            input.getFileListView().scrollToPosition(viewIndex)
                            // Right after scrollToPosition the row may not be laid out yet, so
                            // both lookups can return null, and then no focus is requested.
                            var viewHolder =
                                input.getFileListView().findViewHolderForLayoutPosition(viewIndex)
                            if (viewHolder == null) {
                                viewHolder =
                                    input.getFileListView().findViewHolderForAdapterPosition(viewIndex)
                            }

                            if (viewHolder != null) {
                                val etName = viewHolder.itemView.findViewById<EditText?>(
                                    R.id.etName
                                )
                                etName?.requestFocus()
                            }
                        }
                    }

                    // Validation failures stop the click here, before the content checks below.
                    if (!overallValid) {
                        arg2.showToast(R.string.error_download_list_not_validated)
                        return
                    }

                    //check for unsupported youtube videos
                    var found = fileInfos.any { it.isYoutubeVideo() || DownloadController.isYoutubeUrl(it.getUrl()) }
                    // A single YouTube item, detected by its flag or by its URL, blocks the whole
                    // list.
                    if (found) {
                        //present error message toast
                        arg2.showToast(R.string.error_downloads_contains_unsupported_youtube_video)

                        return
                    }

                    //check for unsupported embedded video
                    found = fileInfos.any { it.isEmbedded() }
                    // An embedded item likewise blocks the whole list.
                    if (found) {
                        arg2.showToast(R.string.error_downloads_contains_unsupported_embedded_video)
                        return
                    }

                    val prefs: SharedPreferences = arg2.getPreferences().get()
                    // With always-ask set, the download waits for the user's choice in a bottom
                    // sheet. Its three buttons each receive the same activity, controller and
                    // list.
                    if (prefs.getBoolean(
                            arg2.getContext()
                                .getString(R.string.pref_key_download_location_always_ask),
                            false
                        )
                    ) {
                        val sheetView: SheetView
                        sheetView = SheetView.inflateSheetView(activity)
                        sheetView.setMessageResource(
                            R.string.message_select_download_folder,
                            false
                        )
                        // The submessage fills in the current download location and the recent
                        // location.
                        sheetView.addText(
                            activity.getString(
                                R.string.message_select_download_folder_submessage,
                                arg2.getDownloadLocation(),
                                arg2.getRecentLocation()
                            ),
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null
                        )
                        sheetView.addButtonResource(
                            R.string.btn_select_folder,
                            R.drawable.ic_add_black_24dp,
                            false,
                            null,
                            RequestStorageClickListener(activity, arg2, fileInfos)
                        )
                        sheetView.addButtonResource(
                            R.string.btn_use_default_folder,
                            R.drawable.ic_folder_black_24dp,
                            false,
                            null,
                            BulkActionClickListener(activity, arg2, fileInfos)
                        )
                        sheetView.addButton(
                            arg2.getAppContext().getString(R.string.btn_recent_folder),
                            R.drawable.ic_history_black_24dp,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            DeleteSelectedClick(activity, arg2, fileInfos)
                        )
                        sheetView.addSpace(16f)

                        sheetView.show(null)


                    } else {
                        // Without always-ask, the download starts at once in the configured
                        // location.
                        arg2.requestStorageAndDownload(
                            fileInfos, arg2.getDownloadLocation(),
                            activity
                        )
                    }

                    // Runs in both branches, right after the sheet is shown or the download is
                    // requested.
                    arg2.dismissDialogs()

                } else {
                    arg2.showToast(R.string.error_download_list_empty)
                }
            }
            2 -> {
                val arg1 = arg1 as DownloadListFragment
                val arg2 = arg2 as ArrayList<MediaItem>

                // Does nothing while no image viewer is open. The viewer's current position
                // indexes arg2, so that list has to be in the viewer's order.
                val popup = arg1.imageViewer
                if (popup != null) {
                    val position = (popup.dialog as ImageViewerDialog<*>).viewerView.currentPosition
                    // Returns without sharing if the fragment is not attached to an activity.
                    val context = arg1.getActivity() ?: return
                    ShareUtils.shareFile(context, arg2.get(position).url)
                }

            }
            3 -> {
                val arg1 = arg1 as DownloadListFragment
                val arg2 = arg2 as String

                // Falls back to an empty ContentSelector when no rule matches the string, so
                // openRepostApp always receives a value.
                val argContentSelector = StringRules.findContentSelector(arg1.requireContext() , AppConfigHolder.defaultConfig , arg2) ?: ContentSelector()
                arg1.openRepostApp(argContentSelector)
            }
            else -> {
                val arg1 = arg1 as Snackbar
                val arg2 = arg2 as View.OnClickListener

                // The wrapped action runs before the dismiss is dispatched.
                arg2.onClick(view)
                // 1: dismissed through the action
                arg1.dispatchDismiss(1)
            }

        }

    }
}
