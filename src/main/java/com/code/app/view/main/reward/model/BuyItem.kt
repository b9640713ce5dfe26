/*
 * Holds one buyable reward option and turns its day count and gem cost into localized display
 * strings, reading each format from the given Context; the end-date text is worked out by a
 * Reward.
 */
package com.code.app.view.main.reward.model

import android.content.Context
import com.videoreddit.redditdownloader.downloadredditvideo.R

data class BuyItem(
        val id: String,
        val title: String,
        val days: Int,
        val value: Float
) {
    fun getTitleText(context: Context): String {
        return context.getString(R.string.text_days, days)
    }

    /**
     * The Float value is truncated toward zero before formatting, so 12.9 shows as 12 gems.
     */
    fun getGems(context: Context): String {
        return context.getString(R.string.text_gems, value.toInt())
    }

    fun getDeductionGems(context: Context): String {
        // Puts a minus sign before the same gems text, e.g. value 30.0 gives "-" followed by the
        // formatted 30.
        return "-" + getGems(context)
    }

    fun getAdditionalAdsFree(context: Context): String {
        return context.getString(R.string.text_days_additional, days)
    }

    fun getAdditionalAdsFreeEnd(context: Context, reward: Reward): String {
        // The end date comes from the Reward for this item's day count and then fills the end-in
        // format.
        val endDateText = reward.calculateAdsAdditionalEndDate(days)
        return context.getString(R.string.text_end_in, endDateText)
    }
}
