/*
 * Foreground service that watches the clipboard through AutoDownloadClipListener. onCreate fills
 * in injected members, falls back to the default preferences, and registers the listener. Each
 * start command shows the ongoing notification, re-registers the listener and asks to be sticky.
 * The static instance marks a running service: tearDown clears it, along with the notification,
 * the listener and the social interactor's state. Apart from the notification's stop action,
 * destroying the service or removing its task sets an alarm that starts it again five seconds
 * later.
 */
package com.code.app.view.download

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import androidx.preference.PreferenceManager
import androidx.annotation.Keep as AndroidEntryPoint
import androidx.annotation.Keep as Inject
import app.interactor.ServiceInteractor
import injector.InjectorOwner
import lazyinject.LazyProvider
import lazyinject.LazyProvider as Lazy
import logging.Logger

@AndroidEntryPoint
class AutoDownloadService : Service() {

    @Inject
    lateinit var socialInteractor: Lazy<ServiceInteractor>

    @Inject
    lateinit var secondaryInteractor: Lazy<ServiceInteractor>

    @JvmField
    var preferences: LazyProvider<*>? = null

    companion object{
        /**
         * Non-null only between onCreate and tearDown; onDestroy reads a null here as a stop
         * requested by the user.
         */
        @JvmField
        var instance : AutoDownloadService? = null
        // The channel the app creates at start (NotificationChannels.createAutoDownloadChannel).
        const val CHANNEL_ID = "auto_download_service"
        const val NOTIFICATION_ID = 4101
        const val ACTION_STOP = "com.videoreddit.redditdownloader.downloadredditvideo.action.STOP_AUTO_DOWNLOAD"
    }
    private var clipboardManager: ClipboardManager? = null
    /**
     * One listener object serves the whole lifetime, so the same reference can be removed and
     * added again.
     */
    private val clipboardListener = AutoDownloadClipListener(this)

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Members come from the app's injection graph; the preferences default to the app's own.
        (application as? InjectorOwner)?.androidInjector()?.inject(this)
        // Assigned only when injection did not set it.
        if (preferences == null) {
            preferences = LazyProvider { PreferenceManager.getDefaultSharedPreferences(applicationContext) }
        }
        Logger.instance.h()
        clipboardManager = applicationContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Removing before adding keeps the listener registered once, since both onCreate and
        // onStartCommand run this pair.
        clipboardManager?.removePrimaryClipChangedListener(clipboardListener)
        clipboardManager?.addPrimaryClipChangedListener(clipboardListener)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.instance.h()
        startInForeground()
        clipboardManager?.removePrimaryClipChangedListener(clipboardListener)
        clipboardManager?.addPrimaryClipChangedListener(clipboardListener)
        // START_STICKY asks the system to recreate the service after killing it.
        return START_STICKY
    }
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Both onDestroy and onTaskRemoved tear down and then schedule a restart, except after the
     * notification's stop action, which clears instance before the service is destroyed.
     */
    override fun onDestroy() {
        // Read before tearDown, which itself sets instance to null; read afterwards, every destroy
        // would look user-stopped.
        val stoppedByUser = instance == null
        tearDown()
        if (!stoppedByUser) scheduleRestart()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        tearDown()
        // Unlike onDestroy, removing the task always schedules a restart.
        scheduleRestart()
        super.onTaskRemoved(rootIntent)
    }

    /**
     * A watching service runs in the foreground: its notification says so and offers the stop
     * action, which AutoDownloadServiceActionReceiver handles.
     */
    private fun startInForeground() {
        val immutable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        // Request code 2 here, 3 for the open intent and 1 for the restart alarm keep the three
        // PendingIntents apart.
        val stopIntent = PendingIntent.getBroadcast(
            this,
            2,
            Intent(this, AutoDownloadServiceActionReceiver::class.java).setAction(ACTION_STOP),
            PendingIntent.FLAG_UPDATE_CURRENT or immutable
        )
        val openIntent = PendingIntent.getActivity(
            this,
            3,
            Intent(this, com.code.app.view.main.MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or immutable
        )
        val notification = androidx.core.app.NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(com.videoreddit.redditdownloader.downloadredditvideo.R.drawable.ic_download_black_20dp)
            .setContentTitle(getString(com.videoreddit.redditdownloader.downloadredditvideo.R.string.message_auto_download_running))
            .setContentIntent(openIntent)
            .setOngoing(true)
            .addAction(0, getString(com.videoreddit.redditdownloader.downloadredditvideo.R.string.btn_stop), stopIntent)
            .build()
        startForeground(NOTIFICATION_ID, notification)
    }

    fun scheduleRestart() {
        val restartServiceIntent = Intent(applicationContext, AutoDownloadService::class.java)
        // FLAG_ONE_SHOT lets the restart intent fire only once.
        val restartServicePendingIntent: PendingIntent = PendingIntent.getService(
            this,
            1,
            restartServiceIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
        )
        val alarmService = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // A wakeup alarm 5000 ms after now on the elapsed-time clock, so a sleeping device still
        // restarts the service.
        alarmService.set(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + 5000,
            restartServicePendingIntent
        )
    }

    fun tearDown() {
        // true also removes the notification.
        stopForeground(true)
        instance = null
        clipboardManager?.removePrimaryClipChangedListener(clipboardListener)
        (socialInteractor.get() as ServiceInteractor).clearAll()
        Logger.instance.h()
    }
}
