/*
 * Counts promotion dismissals in preferences and clears the manager's promotionShowing flag.
 */
package com.code.app.utils

import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.Lambda

class PromotionDismissCounter(
    private val manager: PromotionDialogManager
) : Lambda<Unit>(1), (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {

        val editor = manager.preferences.edit()
        // Reads with a default of 0, so the first dismissal stores 1.
        editor.putInt("LAST_PROMOTION_DISMISS_PREF_KEY", manager.preferences.getInt("LAST_PROMOTION_DISMISS_PREF_KEY", 0) + 1)
        editor.apply()
        manager.promotionShowing = false
    }
}
