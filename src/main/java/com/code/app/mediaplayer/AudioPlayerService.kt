/*
 * Android service that keeps audio playback running in the foreground. onCreate takes the shared
 * player host, attaches a listener and calls startForegroundWork, which posts the notification,
 * registers a screen on/off receiver and takes wake and Wi-Fi locks, but only once notificationId
 * holds a non-default value. On destruction it either schedules its own restart or shuts the
 * player down. In both cases teardown then undoes the registrations and clears player and the
 * static instance.
 */
package com.code.app.mediaplayer

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import com.code.app.mediaplayer.ReceiverCompat
import com.code.app.mediaplayer.ForegroundCompat
import lifecycle.AppLifecycleCallbacks
import app.media.util.MediaUtils

class AudioPlayerService : Service() {
    @JvmField
    var player: PlayerHost? = null
    /**
     * Created only by acquireLocks. A lock that has timed out stays here, unheld, until
     * acquireLocks replaces it.
     */
    var wakeLock: PowerManager.WakeLock? = null
    /**
     * Held only while the queue contains an http or https item.
     */
    var wifiLock: WifiManager.WifiLock? = null
    /**
     * Lazy, so the same listener object is added in onCreate and later passed to removeListener.
     */
    val playerListener = lazy { AudioPlayerEventListener(this) }
    val screenReceiver = lazy { ScreenStateReceiver() }
    val lifecycleCallbacks = AppLifecycleCallbacks(this, 1)

    override fun onCreate() {
        super.onCreate()
        instance = this

        // The player is assigned before startForegroundWork, so acquireLocks can read its position
        // and queue.
        this.player = (MediaConstants.listenerSet.getOrCreate(this) as PlayerHost).apply {
            addListener(playerListener.value)
        }

        startForegroundWork()

        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        com.google.gson.a_2.h()
    }

    override fun onDestroy() {
        super.onDestroy()
        com.google.gson.a_2.h()

        val isPlaying = player?.isActivelyPlaying == true
        if (isPlaying) {
            // Playback is still running: schedule a restart of the service shortly.
            player?.removeListener(playerListener.value)
            com.google.gson.a_2.h()
            val restartIntent = Intent(applicationContext, AudioPlayerService::class.java)
            val alarmManager = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val flags = PendingIntent.FLAG_ONE_SHOT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
            val pendingIntent = PendingIntent.getService(applicationContext, 2212, restartIntent, flags)
            // Wall-clock time 3000 ms from now. RTC_WAKEUP wakes the device when the alarm fires,
            // and on M and later setAndAllowWhileIdle lets it fire during Doze.
            val triggerTime = System.currentTimeMillis() + 3000

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
            }
        } else {
            shutdownPlayer()
        }

        // Runs in both branches, so even with a restart pending the player and instance are
        // cleared. The restarted service gets the player again in onCreate.
        teardown()
    }

    /**
     * Each start command repeats the foreground setup. START_STICKY asks the system to recreate
     * the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForegroundWork()
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        com.google.gson.a_2.h()
        // Only an existing player that is not playing triggers cleanup. With a null player, null
        // == false is false, so nothing happens.
        if (player?.isActivelyPlaying == false) {
            shutdownPlayer()
            teardown()
        }
    }

    /**
     * Finds this process by pid in the running-process list. An empty list or any exception yields
     * null.
     */
    fun findOwnProcessInfo(): ActivityManager.RunningAppProcessInfo? {
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return try {
            am.runningAppProcesses.orEmpty().firstOrNull {
                it.pid == android.os.Process.myPid()
            }
        } catch (e: Throwable) {
            com.google.gson.a_2.l()
            null
        }
    }

    /**
     * Importance values rise as priority falls, and 125 is IMPORTANCE_FOREGROUND_SERVICE. A
     * foreground process (100) passes directly, while a visible one (200) falls back to
     * isServiceInForeground.
     */
    fun isAppInForeground(): Boolean {
        val info = findOwnProcessInfo() ?: return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val IMPORTANCE_FOREGROUND_SERVICE = 125
            info.importance <= IMPORTANCE_FOREGROUND_SERVICE || isServiceInForeground()
        } else {
            isServiceInForeground()
        }
    }

    fun isServiceInForeground(): Boolean {
        val serviceName = AudioPlayerService::class.java.name
        return try {
            val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val services = am.getRunningServices(Integer.MAX_VALUE)
            services.any {
                it.service.className == serviceName && it.foreground
            }
        } catch (e: Throwable) {
            com.google.gson.a_2.l()
            false
        }
    }

    fun teardown() {
        try {
            applicationContext.unregisterReceiver(screenReceiver.value)
        } catch (e: Throwable) {
            com.google.gson.a_2.l()
        }

        releaseWakeLock()

        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)

        player = null
        instance = null
    }

    /**
     * Example wake-lock timeout: a duration of 200000 ms and a position of 50000 ms give 150000 +
     * 60000 = 210000 ms. With no exoPlayer both values read 0, giving 60000 ms. Only a
     * non-positive sum falls back to 180000 ms.
     */
    fun acquireLocks() {
        val p = player
        if (p != null) {
            try {
                // An already held lock is left as is, so its timeout is not extended.
                if (wakeLock?.isHeld != true) {
                    val pm = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
                    wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "com.code.app.mediaplayer:wake_lock")

                    val controller = p as PlaybackController
                    val remainingTime = ((controller.exoPlayer?.duration ?: 0L) - (controller.exoPlayer?.currentPosition ?: 0L)) + 60000
                    val timeout = if (remainingTime > 0) remainingTime else 180000L
                    wakeLock?.acquire(timeout)
                }
            } catch (e: Throwable) {
                com.google.gson.a_2.l()
            }
        }

        try {
            // startsWith("http") matches both http and https schemes. A null player yields false,
            // which releases the Wi-Fi lock.
            val hasStreamingItem = player?.let { current ->
                (current as PlaybackController).mediaItems.toList().any { it.uri.scheme?.startsWith("http") == true }
            } == true
            if (hasStreamingItem) {
                if (wifiLock?.isHeld != true) {
                    val wm = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "com.code.app.mediaplayer:wifi_lock")
                    wifiLock?.acquire()
                }
            } else {
                releaseWifiLock()
            }
        } catch (e: Throwable) {
            com.google.gson.a_2.l()
        }
    }

    fun releaseWakeLock() {
        try {
            if (wakeLock?.isHeld == true) {
                wakeLock?.release()
                wakeLock = null
            }
        } catch (e: Throwable) {
            com.google.gson.a_2.l()
        }

        releaseWifiLock()
    }

    fun releaseWifiLock() {
        try {
            if (wifiLock?.isHeld == true) {
                wifiLock?.release()
                wifiLock = null
            }
        } catch (e: Throwable) {
            com.google.gson.a_2.l()
        }
    }

    /**
     * Example: notificationId 0 maps to DEFAULT_NOTIFICATION_ID and, like 1543 itself, skips the
     * whole body. A value of 7 posts the notification with id 7, registers the receiver and takes
     * the locks.
     */
    fun startForegroundWork() {
        val targetNotificationId = notificationId.takeIf { it != 0 } ?: DEFAULT_NOTIFICATION_ID

        if (targetNotificationId != DEFAULT_NOTIFICATION_ID) {
            try {
                val notification = MediaUtils.buildPlayerNotification(this)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ForegroundCompat.x(this, targetNotificationId, notification)
                } else {
                    startForeground(targetNotificationId, notification)
                }
                com.google.gson.a_2.h()
            } catch (e: Throwable) {
                com.google.gson.a_2.l()
            }

            try {
                val filter = IntentFilter().apply {
                    addAction(Intent.ACTION_SCREEN_ON)
                    addAction(Intent.ACTION_SCREEN_OFF)
                }
                ReceiverCompat.registerReceiver(
                    applicationContext,
                    screenReceiver.value,
                    filter,
                    ReceiverCompat.RECEIVER_NOT_EXPORTED
                )
            } catch (e: Throwable) {
                com.google.gson.a_2.l()
            }

            acquireLocks()
        }
    }

    /**
     * Removes the foreground notification and cancels both the current and the default
     * notification id.
     */
    fun shutdownPlayer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
        } else {
            stopForeground(true)
        }

        MediaUtils.cancelNotification(this, notificationId)

        MediaUtils.cancelNotification(this, DEFAULT_NOTIFICATION_ID)

        // The listener is detached before pause and release, so it receives no events from them.
        player?.apply {
            removeListener(playerListener.value)
            (this as PlaybackController).stopTrackingProgress()
        }

        player?.pausePlayback()
        player?.release()

        com.google.gson.a_2.h()
    }

    companion object {
        /**
         * Also serves as the unset marker: startForegroundWork does nothing while notificationId
         * equals it.
         */
        private const val DEFAULT_NOTIFICATION_ID = 1543

        @JvmField
        var instance: AudioPlayerService? = null
        @JvmField
        var notificationId = DEFAULT_NOTIFICATION_ID
        @JvmField
        var foregroundNotification: Notification? = null

        /** No service instance: the state listeners compare against. */
        @JvmField
        val DEFAULT_STATE: AudioPlayerService? = null
    }
}
