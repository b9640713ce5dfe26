/*
 * Models an ads-free reward whose period ends at redeemedTime plus redeemedBonusTime, in epoch
 * milliseconds. The remaining time, the validity check and the localized titles each compare that
 * sum with the current clock on every call. It also holds a gem count, first-use and last-earning
 * timestamps and a list of today's rewards, which are stored and returned as set. Dates are
 * formatted through one private helper.
 */
package com.code.app.view.main.reward.model;

import android.content.Context;

import com.videoreddit.redditdownloader.downloadredditvideo.R;

import checks.Preconditions;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class Reward {
    private long redeemedBonusTime;
    private long redeemedTime;
    /**
     * Starts as an empty list from the constructor and is replaced only through the setter, which
     * requires a non-null list.
     */
    private ArrayList<Long> todayRewards;
    private long lastEarningAt;
    private long firstUsedAt;
    private int gems;

    public Reward() {
        this.todayRewards = new ArrayList<>();
    }

    public final long getRedeemedBonusTime() {
        return redeemedBonusTime;
    }

    public final long getRedeemedTime() {
        return redeemedTime;
    }

    public final long getEndTime() {
        return redeemedTime + redeemedBonusTime;
    }

    public final long getLastEarningAt() {
        return lastEarningAt;
    }

    public final long getFirstUsedAt() {
        return firstUsedAt;
    }

    public final int getGems() {
        return gems;
    }

    /**
     * Returns the live list, so changes the caller makes show up in this object.
     */
    public final ArrayList<Long> getTodayRewards() {
        return todayRewards;
    }

    public final void setRedeemedBonusTime(long redeemedBonusTime) {
        this.redeemedBonusTime = redeemedBonusTime;
    }

    public final void setRedeemedTime(long redeemedTime) {
        this.redeemedTime = redeemedTime;
    }

    public final void setLastEarningAt(long lastEarningAt) {
        this.lastEarningAt = lastEarningAt;
    }

    public final void setFirstUsedAt(long firstUsedAt) {
        this.firstUsedAt = firstUsedAt;
    }

    public final void setGems(int gems) {
        this.gems = gems;
    }

    public final void setTodayRewards(ArrayList<Long> todayRewards) {
        Preconditions.checkNotNullParameter(todayRewards, "<set-?>");
        this.todayRewards = todayRewards;
    }

    public final long getRemainTime() {
        // Negative once the end has passed; e.g. end 10000 and now 12000 give -2000, which the
        // check below turns into 0.
        long currentTimeMillis = (redeemedTime + redeemedBonusTime) - System.currentTimeMillis();
        if (currentTimeMillis <= 0) {
            return 0L;
        }
        return currentTimeMillis;
    }

    public final boolean isValidRedeemed() {
        // Inclusive: an end time equal to now still counts as valid.
        return redeemedTime + redeemedBonusTime >= System.currentTimeMillis();
    }

    public final String getAdsFreeEndTitle(Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        String endTime;
        // Strict comparison, so at the exact end instant the "ads free to" title is still shown,
        // matching isValidRedeemed.
        if (getEndTime() < System.currentTimeMillis()) {
            endTime = context.getString(R.string.message_ads_free_ended_title);
            Preconditions.checkNotNull(endTime);
        } else {
            endTime = context.getString(R.string.message_ads_free_to_title, getAdsFreeTo());
            Preconditions.checkNotNull(endTime);
        }
        return endTime;
    }

    public final String getTotalGems(Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.message_total_gems, Integer.valueOf(gems));
        Preconditions.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final String getAdsFreeTo() {
        return getAdDisableEndDate(getEndTime());
    }

    /**
     * Extends from the current end if it is still in the future, otherwise from now; 86400000L is
     * one day in milliseconds, and because it is a long, days * 86400000L cannot overflow int.
     * E.g. with the period lapsed and days 3, the result is now plus 259200000 ms.
     */
    public final String calculateAdsAdditionalEndDate(int days) {
        long currentTimeMillis;
        long endTime = getEndTime();
        if (endTime <= System.currentTimeMillis()) {
            currentTimeMillis = System.currentTimeMillis() + (days * 86400000L);
        } else {
            currentTimeMillis = endTime + (days * 86400000L);
        }
        return getAdDisableEndDate(currentTimeMillis);
    }

    private String getAdDisableEndDate(long timestamp) {
        Date date = new Date(timestamp);
        // Style 2 is DateFormat.MEDIUM; the default locale is read on every call, so the text
        // follows device locale changes.
        String format = DateFormat.getDateInstance(2, Locale.getDefault()).format(date);
        Preconditions.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
