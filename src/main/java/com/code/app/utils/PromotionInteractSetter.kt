/*
 * Marks the promotion as interacted with in preferences and clears the manager's promotionShowing
 * flag, whatever the dialog passed.
 */
package com.code.app.utils

import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.Lambda

class PromotionInteractSetter(
    private val manager: PromotionDialogManager
) : Lambda<Unit>(1), (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {

        val editor = manager.preferences.edit()
        editor.putBoolean("LAST_PROMOTION_INTERACT_PREF_KEY", true)
        editor.apply()
        manager.promotionShowing = false
    }
}
