/*
 * Runs one small job per instance: the constructor fixes a target object and an integer type, and
 * run casts target to the class that type expects, so a mismatched pair fails with
 * ClassCastException on the non-null casts. Most types call a single method on the target. Others
 * release held resources, count down a shared task, save a queue to SharedPreferences, or make a
 * network-aware pass over stored downloads. Type 21 posts new type-20 instances to other handlers,
 * which chains work across threads. An instance keeps no state of its own between runs, only what
 * lives in target.
 */
package com.google.android.exoplayer2

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.HandlerThread
import android.util.Log
import com.code.app.downloader.manager.DownloadEventListener
import com.google.android.exoplayer2.ui.shrunk.DefaultTimeBar
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.shrunk.TextInputLayout
import com.pelteto.lib.IapManager as PelteTo
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import components.ManagedComponent
import connectivity.ListUtils
import connectivity.PersistedQueue
import connectivity.SettleTracker
import downloads.DownloadError
import com.tonyodev.fetch2.NetworkType
import errors.ErrorLogger
import events.EventAction
import events.EventCollector
import fetchsupport.EnqueueCallback
import fieldicons.DropdownIconDelegate
import fieldicons.ToggleIconDelegate
import messaging.IntentTask
import fetchsupport.NetworkChecks
import render.FrameRenderer
import sessions.SessionCallback
import sessions.SessionReference
import sync.CountdownTask
import tasks.DeferredTask
import video.SurfaceHolderView
import widgets.RefreshableWidget
import java.util.ArrayDeque
import java.util.concurrent.TimeUnit

/**
 * Runs one of several small tasks, chosen by [type], against [target].
 */
class t2_2(
    @JvmField val target: Any?,
    @JvmField val type: Int
) : Runnable {
    /**
     * Each run takes exactly one branch, chosen by type; any value not listed falls to the last
     * branch, which hands target to ShowOperationState.c.
     */
    override fun run() {
        when (type) {
            0 -> {
                ErrorLogger.logError(target)
                androidx.appcompat.app.l0_2.c
                throw NullPointerException()
            }
            1 -> {
                val adsBinder = target as EventCollector
                val event = adsBinder.currentEvent()
                // The collector's current event is dispatched with code 1028 and an EventAction
                // built from that same event, and the listeners are released only after that
                // dispatch returns.
                adsBinder.dispatch(
                    event,
                    1028,
                    EventAction(event, 3)
                )
                adsBinder.listeners.release()
            }

            2 -> {
                val mediaSourceHolder = target as SessionReference
                // The released flag makes this branch idempotent: a second run finds it true, so
                // it neither releases the session again nor touches the owner's reference list.
                if (!mediaSourceHolder.released) {
                    val mediaSource = mediaSourceHolder.session
                    // A null session is skipped, but the holder is still removed from its owner
                    // and marked released.
                    mediaSource?.release(mediaSourceHolder.eventSource)
                    mediaSourceHolder.owner.references.remove(mediaSourceHolder)
                    mediaSourceHolder.released = true
                }
            }

            3 -> (target as SessionCallback).onResult(null)
            4 -> {
                val countDownLatch = target as CountdownTask
                // The decrement and the check both happen under the task's lock, so each count is
                // seen by only one run at a time; a cancelled task is left untouched.
                synchronized(countDownLatch.lock) {
                    if (!countDownLatch.cancelled) {
                        countDownLatch.pending -= 1

                        // Worked example: pending 2 becomes 1 and nothing else happens; the next
                        // run brings it to 0 and calls finish; one more run makes it -1 and calls
                        // fail with IllegalStateException.
                        if (countDownLatch.pending <= 0L) {
                            if (countDownLatch.pending < 0L) {
                                countDownLatch.fail(IllegalStateException())
                            } else {
                                countDownLatch.finish()
                            }
                        }
                    }
                }
            }
            5 -> (target as DeferredTask).execute()
            6 -> (target as HandlerThread).quit()
            7 -> (target as RefreshableWidget).refresh()
            8 -> (target as DefaultTimeBar).d(false)
            9 -> (target as FrameRenderer).renderFrame()
            10 -> {
                val holder = target as SurfaceHolderView
                val surface = holder.surface
                // Listener callbacks run only when a surface exists, and they run before the
                // texture and the surface are released.
                if (surface != null) {
                    for (callback in holder.surfaceListeners) {
                        callback.b.I0(null)
                    }
                }

                holder.surfaceTexture?.release()
                surface?.release()

                // Clearing both fields after release means a repeated run finds nulls and only
                // makes null-safe calls.
                holder.surfaceTexture = null
                holder.surface = null

            }
            11 -> (target as CarouselLayoutManager).n0()
            13 -> {
                val behavior = target as SettleTracker
                // posted is reset before either branch below runs, so it is false when this run
                // returns.
                behavior.posted = false
                val dragHelper = (behavior.sheetBehavior as SideSheetBehavior<*>).i
                // While continueSettling reports more movement, settleTo is called again with the
                // same targetState; once it stops, or there is no drag helper, y is called with
                // targetState only when the sheet's h equals 2.
                if (dragHelper != null &&
                    dragHelper.continueSettling()
                ) {
                    behavior.settleTo(behavior.targetState)

                } else {
                    val sideSheet = behavior.sheetBehavior as SideSheetBehavior<*>
                    if (sideSheet.h == 2) {
                        sideSheet.y(behavior.targetState)
                    }
                }
            }
            14 -> {
                val behavior = target as ToggleIconDelegate
                behavior.animateIcon(true)
            }
            15 -> {
                val autoRotateListener = target as DropdownIconDelegate
                // The icon state and popupDirty both mirror whether the popup is showing at the
                // moment this runs; an open popup sets both to true.
                val isExpanded = autoRotateListener.autoCompleteView.isPopupShowing
                autoRotateListener.setIconChecked(isExpanded)
                autoRotateListener.popupDirty = isExpanded
            }
            16 -> {
                val view = target as TextInputLayout
                view.e.requestLayout()
            }
            17 -> {
                val view = target as ManagedComponent
                view.update(false)
            }
            18 -> persistJoinedStrings()
            19 -> {
                val behavior = target as IntentTask
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + behavior.intent.action + " finishing."
                )
                behavior.completion.complete(null)
            }
            20 -> {
                val manager = target as PelteTo
                // consentForm runs at most once because it is cleared right after it is invoked;
                // the observer is likewise cleared after it receives the purchase count, so a
                // second type-20 run does nothing.
                manager.consentForm?.invoke()
                manager.consentForm = null
                manager.purchaseObserver?.showRestoreResult(manager.purchases.size)
                manager.purchaseObserver = null
            }
            21 -> {
                val client = target as com.limurse.iap.n_2
                // Each element of d must be a PurchaseObserver; for each one, a type-20 task for
                // its manager is posted to that manager's mainHandler, so the consent and restore
                // callbacks run on that handler's thread rather than here.
                client.d.forEach {
                    (it as com.pelteto.lib.PurchaseObserver).manager.mainHandler.post(t2_2(it.manager, 20))
                }
            }

            22 -> com.onesignal.core.internal.application.impl.n_2.a(target as com.onesignal.common.threading.j_2)
            23 -> com.onesignal.core.internal.purchases.impl.h_2.a(target as com.onesignal.core.internal.purchases.impl.h_2)
            24 -> {
                val runnable = target as com.tonyodev.fetch2.fetch.b0_2
                // Nothing is computed or posted when e() returns true; otherwise w is read once
                // with true and once with false, and both results go into a b_2 built with this
                // runnable, which is then posted to e.
                if (!runnable.e()) {
                    val pendingDownloads =
                        runnable.f.w(true)
                    val activeDownloadsSet =
                        runnable.f.w(false)
                    val result =
                        com.tonyodev.fetch2.fetch.b_2(
                            runnable,
                            pendingDownloads,
                            activeDownloadsSet
                        )
                    runnable.e.post(result)
                }
            }
            25 -> {
                // A null target is accepted and does nothing; otherwise the callback receives
                // ENQUEUE_NOT_SUCCESSFUL.
                val job = target as EnqueueCallback?
                job?.onError(DownloadError.ENQUEUE_NOT_SUCCESSFUL)
            }
            26 -> checkPriorityQueue()
            27 -> UnityAdsImplementation.a(target as IUnityAdsTokenListener?)

            28 -> BiddingBaseManager.a(target as BiddingBaseManager)
            else -> ShowOperationState.c(target as ShowOperationState?)
        }
    }


    private fun persistJoinedStrings() {
        val stringStack = target as PersistedQueue

        // ArrayDeque is not thread-safe; holding the queue's monitor while iterating and writing
        // keeps the join consistent with other code that locks the same monitor.
        synchronized(stringStack.queue) {
            val editor = (stringStack.preferences as SharedPreferences).edit()
            val stringBuilder = StringBuilder()
            for (element in stringStack.queue as ArrayDeque<*>) {
                // Every element is followed by the separator, the last one included: elements a
                // and b with separator , are stored as a,b, under key.
                stringBuilder.append(element)
                stringBuilder.append(stringStack.separator)
            }

            // commit writes synchronously on the calling thread, and its boolean result is
            // ignored.
            editor
                .putString(stringStack.key as String, stringBuilder.toString())
                .commit()
        }
    }

    private fun checkPriorityQueue() {
        val priorityIterator = target as com.tonyodev.fetch2.helper.e_2

        // The early return leaves the back-off and l() untouched; f() is read again before each
        // later step.
        if (!priorityIterator.f()) {
            return
        }

        if (priorityIterator.d.f() && priorityIterator.f()) {
            // The database read happens under the e0 lock; any exception is logged when the logger
            // is enabled and becomes an empty list, which leaves pause true and so lengthens the
            // back-off.
            val sortedList: List<*> = synchronized(priorityIterator.e0) {
                try {
                    (priorityIterator.c.databaseManager as com.tonyodev.fetch2.database.h_2).M(priorityIterator.Z)
                } catch (e: Exception) {
                    val logger = priorityIterator.f
                    if (logger.enabled) {
                        Log.d(logger.tag(), "PriorityIterator failed access database", e)
                    }
                    emptyList<Any>()
                }
            }
            // pause stays true unless at least one download reaches the start step below.
            var pause = true

            if (!sortedList.isEmpty() && priorityIterator.e.isNetworkAvailable()) {
                var index = 0
                // Indices run from 0 to lastIndex; the loop leaves after handling lastIndex, or
                // earlier when d.f() or f() turns false or a download fails the first network
                // check.
                val lastIndex = ListUtils.lastIndex(sortedList)
                if (lastIndex >= 0) {
                    while (priorityIterator.d.f() && priorityIterator.f()) {
                        val download = sortedList[index] as com.tonyodev.fetch2.database.d_2

                        // A download for which isNetworkIndependent reports true goes on even when
                        // no network is available; any other download with no network ends the
                        // whole pass at that point, not just its own turn.
                        val waitingOnNetwork = NetworkChecks.isNetworkIndependent(download.B())
                        if ((waitingOnNetwork || priorityIterator.e.isNetworkAvailable()) && priorityIterator.f()) {
                            // A global network preference other than GLOBAL_OFF overrides the download's own;
                            // a download set to GLOBAL_OFF falls back to ALL
                            val effectivePreference = if (priorityIterator.f0 != NetworkType.GLOBAL_OFF) {
                                // For example, a global WIFI_ONLY forces WIFI_ONLY for every
                                // download, while a global GLOBAL_OFF with a download set to
                                // UNMETERED keeps UNMETERED.
                                priorityIterator.f0
                            } else {
                                when (download.v()) {
                                    NetworkType.GLOBAL_OFF -> NetworkType.ALL
                                    else -> download.v()
                                }
                            }

                            val appContext = priorityIterator.e.context
                            // WIFI_ONLY needs the active network to be connected and of type 1;
                            // UNMETERED needs the active network to be unmetered; ALL needs
                            // NetworkChecks.isConnected; any other preference yields false.
                            val isNetworkAvailable =
                                if (effectivePreference == NetworkType.WIFI_ONLY && run {
                                        val connectivityManager = (appContext as Context)
                                            .getSystemService("connectivity") as ConnectivityManager
                                        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                                        activeNetworkInfo != null && activeNetworkInfo.isConnected
                                                && activeNetworkInfo.type == 1
                                    }
                                ) {
                                    true
                                } else if (effectivePreference == NetworkType.UNMETERED &&
                                    !((appContext as Context)
                                        .getSystemService("connectivity") as ConnectivityManager).isActiveNetworkMetered
                                ) {
                                    true
                                } else {
                                    effectivePreference == NetworkType.ALL &&
                                            NetworkChecks.isConnected(appContext as Context)
                                }
                            // The listener gets onWaitingNetwork for a download that fails its own
                            // preference even when that download is network-independent and is
                            // still started below.
                            if (!isNetworkAvailable) {
                                (priorityIterator.g.k as DownloadEventListener).onWaitingNetwork(download)
                            }

                            // pause is cleared for any download that gets this far, even when U is
                            // not called because d.w reports true for its s() or f() has turned
                            // false.
                            if (waitingOnNetwork || isNetworkAvailable) {

                                if (!priorityIterator.d.w(download.s())
                                    && priorityIterator.f()
                                ) {
                                    priorityIterator.d.U(download)
                                }
                                pause = false
                            }
                        } else {
                            break
                        }
                        if (index == lastIndex) {
                            break
                        } else {
                            index++
                        }
                    }
                }
            }

            if (pause) {
                // Nothing could be started: lengthen the back-off before the next pass.
                priorityIterator.i0 = if (priorityIterator.i0 != 500L) {
                    priorityIterator.i0 * 2
                } else {
                    60000L
                }
                val minutes = TimeUnit.MILLISECONDS.toMinutes(priorityIterator.i0)
                priorityIterator.f.debug("PriorityIterator backoffTime increased to $minutes minute(s)")
            }
        }

        // l() runs whenever f() is still true at the end, whether the pass started something,
        // backed off, or was skipped because d.f() was false.
        if (priorityIterator.f()) {
            priorityIterator.l()
        }
    }
}
