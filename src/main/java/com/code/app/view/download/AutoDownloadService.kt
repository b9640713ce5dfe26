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
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import interactor.DefaultInteractor
import interactor.Interactor
import javax.inject.Inject
import logging.Logger

@AndroidEntryPoint
class AutoDownloadService : Service() {

    @Inject
    lateinit var socialInteractor: Lazy<Interactor>

    @Inject
    lateinit var secondaryInteractor: Lazy<Interactor>

    companion object{
        // Non-null from onCreate until tearDown.
        var instance : AutoDownloadService? = null
    }
    private var clipboardManager: ClipboardManager? = null
    private val clipboardListener = AutoDownloadClipListener(this)

    override fun onCreate() {
        super.onCreate()
        instance = this
        Logger.instance.h()
        clipboardManager = applicationContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager?.removePrimaryClipChangedListener(clipboardListener)
        clipboardManager?.addPrimaryClipChangedListener(clipboardListener)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.instance.h()
        // Removing first keeps repeated start commands from registering the listener twice.
        clipboardManager?.removePrimaryClipChangedListener(clipboardListener)
        clipboardManager?.addPrimaryClipChangedListener(clipboardListener)
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Both onDestroy and onTaskRemoved tear down and then schedule a restart.
     */
    override fun onDestroy() {
        tearDown()
        scheduleRestart()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        tearDown()
        scheduleRestart()
        super.onTaskRemoved(rootIntent)
    }

    fun scheduleRestart() {
        val restartServiceIntent = Intent(applicationContext, AutoDownloadService::class.java)
        // FLAG_IMMUTABLE is required from Android 12; FLAG_ONE_SHOT lets this pending intent fire
        // once.
        val restartServicePendingIntent: PendingIntent = PendingIntent.getService(
            this,
            1,
            restartServiceIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
        )
        val alarmService = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Elapsed time since boot, waking the device; the restart comes about 5000 ms later.
        alarmService.set(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + 5000,
            restartServicePendingIntent
        )
    }

    fun tearDown() {
        stopForeground(true)
        instance = null
        clipboardManager?.removePrimaryClipChangedListener(clipboardListener)
        (socialInteractor.get() as DefaultInteractor).clearAll()
        Logger.instance.h()
    }
}
