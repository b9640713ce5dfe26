package com.code.app.view.download

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity

/*
 * DownloadController's properties under the getter-call spellings that the add-link dialog's
 * submit code (com.code.app.safhelper.DownloadListClickListener, Kotlin) uses. Import them there
 * (import com.code.app.view.download.getActivity, ...).
 */

fun DownloadController.getActivity(): FragmentActivity? = activity

fun DownloadController.getDownloadInputView(): DownloadInputView? = downloadInputView

fun DownloadController.getPreferences(): lazyinject.LazyProvider<SharedPreferences> = preferences

fun DownloadController.getContext(): Context = context

fun DownloadController.getAppContext(): Context = appContext

/*
 * The folder-sheet buttons of the dialog's submit, built from the validated entries (any list;
 * the listeners keep their own ArrayList copy).
 */
fun RequestStorageClickListener(activity: FragmentActivity, controller: DownloadController, selected: List<com.code.app.downloader.model.FileInfo>) =
    RequestStorageClickListener(activity, controller, ArrayList(selected))

fun BulkActionClickListener(activity: FragmentActivity, controller: DownloadController, selected: List<com.code.app.downloader.model.FileInfo>) =
    BulkActionClickListener(activity, controller, ArrayList(selected))

fun DeleteSelectedClick(activity: FragmentActivity, controller: DownloadController, selected: List<com.code.app.downloader.model.FileInfo>) =
    DeleteSelectedClick(activity, controller, ArrayList(selected))
