/*
 * Marks the promotion as interacted with, opens its link through PromotionDialogManager.openUrl,
 * and then clears promotionShowing. A promotion without a link only records the interaction and
 * clears the flag.
 */
package com.code.app.utils

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.code.domain.app.model.Promotion
import kotlin.jvm.internal.Lambda

class PromotionLinkAction(
    private val appContext: Context?,
    private val manager: PromotionDialogManager,
    private val promotion: Promotion
) : Lambda<Unit>(1), (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {

        val editor = manager.preferences.edit()
        editor.putBoolean("LAST_PROMOTION_INTERACT_PREF_KEY", true)
        editor.apply()

        val link = promotion.link
        if (link != null) {
            PromotionDialogManager.openUrl(manager, appContext!!, link)
        }
        manager.promotionShowing = false
    }
}
