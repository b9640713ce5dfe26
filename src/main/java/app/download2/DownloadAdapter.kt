/*
 * Routes callbacks from several unrelated interfaces through one object whose behavior depends on
 * the value held in delegate and, for ad loads, on mode. Each method casts delegate to the type it
 * needs, so the constructor chosen decides which methods can run, and calling any other throws
 * ClassCastException. The no-argument constructor chains through TimeUnit.MINUTES to the
 * connection-pool form, which sets mode to 5.
 */
package app.download2

import adcache.AdRegistry
import adcallback.AppDependencies
import adload.AdUnit
import adload.DownloadItem
import adtask.PendingAd
import android.os.ParcelFileDescriptor
import banner.LoadedBanner
import com.google.android.gms.internal.ads.ij0
import com.tonyodev.fetch2.database.d_2
import com.tonyodev.fetch2.database.h_2
import fetch.DownloadRequest
import interstitial.LoadedInterstitial
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.Optional
import java.util.concurrent.TimeUnit
import okhttp3.internal.connection.m_2
import okhttp3.x0_2
import org.chromium.net.c_2
import retrofit2.l_2
import rewarded.DownloadItemContentBinding
import rewarded.LoadedRewardedAd
import taskrunner.ExistenceQueryCallback

class DownloadAdapter : c_2, AppDependencies, l_2, DownloadItem {
    @JvmField
    val delegate: Any?
    var mode = 0

    constructor(timeUnit: TimeUnit) : this(m_2(ExistenceQueryCallback.INSTANCE, timeUnit))

    constructor(delegate: Any?, mode: Int) {
        this.delegate = delegate
        this.mode = mode
    }

    constructor(manager: h_2) {
        delegate = manager
        mode = 0
    }

    constructor(connectionPool: m_2) {
        delegate = connectionPool
        mode = 5
    }

    constructor() : this(TimeUnit.MINUTES)

    @Throws(IOException::class)
    override fun d(): FileChannel {
        val descriptor = delegate as ParcelFileDescriptor
        // A size of -1 means the descriptor is not a regular file, so it is closed here before
        // throwing rather than left open for the caller.
        if (descriptor.statSize == -1L) {
            descriptor.close()
            throw IllegalArgumentException("Not a file: $descriptor")
        }
        // The auto-close stream closes the descriptor when it is itself closed, so the descriptor
        // is not closed separately here.
        return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
    }

    override fun onRewardEarned(reward: ij0?) {
        val downloadItem: DownloadItemContentBinding = delegate as DownloadItemContentBinding
        downloadItem.listener.onUserEarnedReward()
    }

    // Stores the loaded ad in the registry under its unit's id
    override fun onAdLoaded() {
        when (mode) {
            1 -> {
                val pending: PendingAd = delegate as PendingAd
                ((pending.registry as AdRegistry).ads as MutableMap<Any?, Any?>).put(
                    (pending.unit as AdUnit).id,
                    pending.ad as LoadedBanner
                )
            }

            2 -> {
                val pending: PendingAd = delegate as PendingAd
                ((pending.registry as AdRegistry).ads as MutableMap<Any?, Any?>).put(
                    (pending.unit as AdUnit).id,
                    pending.ad as LoadedInterstitial
                )
            }

            else -> {
                val pending: PendingAd = delegate as PendingAd
                ((pending.registry as AdRegistry).ads as MutableMap<Any?, Any?>).put(
                    (pending.unit as AdUnit).id,
                    pending.ad as LoadedRewardedAd
                )
            }
        }
    }

    override fun c(value: Any?): Any {
        // A null result from the delegate becomes Optional.empty() rather than null.
        return Optional.ofNullable((delegate as l_2).c(value as x0_2))
    }

    // Replaces the first stored download that has the same id as the given one
    fun replaceDownload(group: Int, download: DownloadRequest): ArrayList<DownloadRequest> {
        val list = (delegate as h_2).o0(group) as ArrayList<DownloadRequest>
        // The loop stops at the first matching id. With stored ids [3, 7, 7] and a download of id
        // 7, only index 1 is replaced. With no match, the list comes back unchanged.
        for (index in 0 until list.size) {
            if ((list.get(index) as d_2).s() == (download as d_2).s()) {
                list.set(index, download)
                break
            }
        }
        return list
    }

    // The same, for callers holding the download under app.download's name (app/support/MultiActionHelper.java)
    fun replaceDownload(group: Int, download: app.download.DownloadRequest): ArrayList<DownloadRequest> =
        replaceDownload(group, download as DownloadRequest)
}
