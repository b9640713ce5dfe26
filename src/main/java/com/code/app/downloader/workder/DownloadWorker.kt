/*
 * Keeps a WorkManager job alive while downloads are active. doWork promotes the job to a
 * foreground service when the summary shows queued or running items, then suspends in
 * awaitDownloads until the ActiveDownloadsCheck callback reports true. buildForegroundInfo turns a
 * DownloadSummary into the ongoing notification, which getForegroundInfo also returns when
 * WorkManager asks for it.
 */
package com.code.app.downloader.workder

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.bumptech.glide.c_2
import com.code.app.downloader.hls.ActionStep
import com.code.app.downloader.manager.ActiveDownloadsCheck
import com.code.app.downloader.manager.DownloadApi
import com.code.app.downloader.manager.DownloadManager2
import com.code.app.downloader.manager.queryDownloads
import com.code.app.downloader.manager.DownloadNotifications
import com.code.app.downloader.model.DownloadSummary
import com.google.android.gms.internal.ads.dc1
import com.google.gson.a_2
import config.ConfigFileReader
import app.media.DownloadUtils
import app.util3.MiscUtils
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressLint("RestrictedApi")
class DownloadWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        a_2.h()
        val manager = MiscUtils.getDownloadManager(applicationContext)
        val summary = c_2.i(manager)
        // A foreground notification is needed only for queued or running items; when both are
        // zero, setForeground is skipped and the polling loop runs without a notification.
        if (summary.queue != 0 || summary.downloading != 0) {
            setForeground(buildForegroundInfo(summary))
        }
        awaitDownloads(manager)
        a_2.h()
        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        return buildForegroundInfo(c_2.i(MiscUtils.getDownloadManager(applicationContext)))
    }

    suspend fun buildForegroundInfo(summary: DownloadSummary): ForegroundInfo {
        val notifications = DownloadNotifications()
        val message = DownloadUtils.formatSummary(
                applicationContext, summary.total, summary.queue, summary.pause, summary.downloading, summary.fail, summary.downloaded, summary.downloadSize
        )
        // The notification config is read from a file in the app's files directory, so the read
        // moves to the IO dispatcher.
        val config = withContext(Dispatchers.IO) {
            val configFile = File(applicationContext.filesDir, "download_config.json")
            ConfigFileReader.read(configFile)
        }
        val isDownloading = summary.downloading > 0
        // Progress is on a 0–1000 scale: 250 downloaded of 1000 gives 250, and a downloadSize of
        // zero or less gives 0 rather than a division by zero.
        val progress = if (summary.downloadSize > 0) ((1000 * summary.downloaded).toDouble() / summary.downloadSize).toInt() else 0
        val notification = DownloadNotifications.buildSummaryNotification(
                applicationContext, config, isDownloading, message, progress
        )
        // API 34 and later require a declared foreground service type, so data sync is passed
        // there; the fixed id 3495 makes each call replace the same notification.
        return if (Build.VERSION.SDK_INT >= 34) {
            ForegroundInfo(3495, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(3495, notification)
        }
    }

    suspend fun awaitDownloads(manager: DownloadApi) {
        var done = false
        while (!done) {
            // Each round suspends until the check's callback resumes the continuation with a
            // boolean; true ends the loop and false starts another round.
            done = suspendCoroutine { continuation ->
                // One round every second: the check runs after a full query of both engines.
                ActionStep.Pause1.invoke()
                manager.queryDownloads(false, 1, 1000, ActiveDownloadsCheck({
                    continuation.resume(it)
                }, manager as DownloadManager2))
            }
        }
    }

    companion object {

        const val DEFAULT_STATE = 0

    }

}
