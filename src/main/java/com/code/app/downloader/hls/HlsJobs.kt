/*
 * Each helper wraps one HLS step in a launch and returns at once, so the step has not run yet when
 * the caller gets the Job. Every helper but launchStop launches on the manager's scope; launchStop
 * uses the task's own scope.
 */
@file:JvmName("HlsJobs")

package com.code.app.downloader.hls

import app.download.model.HlsDownload
import com.code.app.downloader.model.DownloadUpdate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

/*
 * Starts the HLS engine's suspending steps on their scopes for the Java callers (HlsDownloadManager,
 * HlsDownloadTask, DownloadManager2). Each returns the launched job.
 */

fun launchDeleteDownloadJob(manager: HlsDownloadManager, downloadId: Int): Job =
    manager.scope.launch { DeleteDownloadJob(manager, downloadId)() }

fun launchDispatchDownloadIds(manager: HlsDownloadManager, ids: List<Int>): Job =
    manager.scope.launch { DispatchDownloadIds(ids, manager)() }

fun launchRemoveDownloads(manager: HlsDownloadManager, ids: List<Int>): Job =
    manager.scope.launch { RemoveDownloadsCoroutine(ids, manager)() }

fun launchRemoveDownload(manager: HlsDownloadManager, downloadId: Int): Job =
    manager.scope.launch { RemoveDownloadCoroutine(manager, downloadId)() }

/**
 * The callback and file are handed unchanged to renameDownload, and the launch adds no error
 * handling of its own.
 */
fun launchRename(
    manager: HlsDownloadManager,
    newFilePath: String,
    entity: HlsDownload,
    callback: (Throwable?) -> Unit,
    file: File?
): Job = manager.scope.launch { renameDownload(manager, newFilePath, entity, callback, file) }

fun launchQuery(manager: HlsDownloadManager, callback: (List<DownloadUpdate>) -> Unit): Job =
    manager.scope.launch { HlsStartJob(manager, callback).run() }

fun launchAdd(manager: HlsDownloadManager, update: DownloadUpdate, callback: (Throwable?) -> Unit): Job =
    manager.scope.launch { AddDownloadCoroutine(update, callback, manager)() }

/**
 * This is the only step launched on the task's scope rather than the manager's.
 */
fun launchStop(task: HlsDownloadTask): Job = task.scope.launch { CancelDownloadCoroutine(task)() }
