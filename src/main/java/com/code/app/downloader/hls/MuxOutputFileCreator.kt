/*
 * Muxes a video file and an audio file into a temporary file in the task's directory, copies that
 * file to outputFile and returns outputFile. The muxer is FFmpegMuxer when that class and its
 * dependencies load, otherwise FallbackMuxer. A failed copy raises an IOException that carries
 * permission details.
 */
package com.code.app.downloader.hls

import com.videoreddit.redditdownloader.downloadredditvideo.R
import java.io.IOException
import logging.AppLogger
import mux.FallbackMuxer
import mux.Muxer
import media.mux.FFmpegMuxer

@Throws(Throwable::class)
suspend fun HlsDownloadTask.createMuxOutputFile(
    videoTmpFile: String,
    audioTmpFile: String,
    outputFile: String
): String {
    // Only ClassNotFoundException and NoClassDefFoundError select the fallback; any other failure
    // from the constructor propagates to the caller.
    val muxer: Muxer = try {
        FFmpegMuxer::class.java.getConstructor().newInstance()
    } catch (e: ClassNotFoundException) {
        AppLogger.j()
        FallbackMuxer()
    } catch (e: NoClassDefFoundError) {
        AppLogger.j()
        FallbackMuxer()
    }
    muxer.javaClass.toString()
    AppLogger.h()
    val tmpOutputFile = buildFilePath("muxed_output.mp4")

    // Only paths that storage reports as storage paths are created before muxing.
    if (storage.isStoragePath(tmpOutputFile)) {
        storage.create(context, tmpOutputFile)
    }

    muxer.mux(videoTmpFile, audioTmpFile, tmpOutputFile)
    if (!storage.copyFile(context, tmpOutputFile, outputFile)) {
        // If building the detailed message throws, the localized permission error is thrown
        // instead, so a failed copy always ends in an exception.
        throw try {
            IOException("Could not create out stream for $outputFile, perm path: ${storage.getDocumentFile(context, outputFile)?.getPermittedPath()}, granted perms: [${
                com.bumptech.glide.c_2.r(context).joinToString { it.toString() }
            }], ext paths: [${com.bumptech.glide.c_2.k(context).joinToString()}]")
        } catch (ioException: Throwable) {
            Exception(context.getString(R.string.error_permission_not_granted), null)
        }
    }

    return outputFile
}
