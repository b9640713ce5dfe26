package com.code.app.utils

import android.os.Handler
import android.os.Looper
import androidx.preference.PreferenceManager
import app.init.DispatchRunnable
import com.code.app.MainApplication
import com.code.app.view.main.MainActivity
import com.code.domain.app.model.AppConfig
import com.quatera.lib.AdSettings

/**
 * Posts the config's promotion to DispatchRunnable's promotion case when its rules allow: ads are on, and the
 * promotion is new, or it was neither acted on nor dismissed dismissMax times and intervalHours have passed
 * since it was last shown. A new promotion id starts its counts again.
 */
class PromotionCheck(private val activity: MainActivity, private val config: AppConfig) {

    fun run() {
        val promotion = config.promotion ?: return
        val adSettings = (activity.application as MainApplication).diComponent.adSourceProvider.get() as AdSettings
        if (!adSettings.isEnabled) return
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        if (prefs.getString("LAST_PROMOTION_PREF_KEY", null) != promotion.id) {
            prefs.edit().remove("LAST_PROMOTION_DISMISS_PREF_KEY").remove("LAST_PROMOTION_INTERACT_PREF_KEY")
                .remove("LAST_PROMOTION_TIME_PREF_KEY").apply()
        } else if (prefs.getBoolean("LAST_PROMOTION_INTERACT_PREF_KEY", false) ||
            prefs.getInt("LAST_PROMOTION_DISMISS_PREF_KEY", 0) >= promotion.dismissMax ||
            System.currentTimeMillis() - prefs.getLong("LAST_PROMOTION_TIME_PREF_KEY", 0L) < promotion.intervalHours * 3600000L
        ) return
        val manager = PromotionDialogManager(adSettings)
        manager.preferences = prefs
        Handler(Looper.getMainLooper()).post(DispatchRunnable(manager, activity, promotion, 4))
    }
}
