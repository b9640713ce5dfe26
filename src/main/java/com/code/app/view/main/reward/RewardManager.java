/*
 * Holds the user's Reward record and the RewardConfig limits, and uses them to decide whether a
 * rewarded ad may be shown. getReward loads the Reward lazily from rw.so in the app's files
 * directory: it decrypts the text with AES, using the AppAssets values "rwp" and "rws", then
 * parses it with Gson. saveReward does the reverse and updates the cached copy. showRewardAd
 * checks the daily cap first and then the hourly cap, records firstUsedAt the first time, and then
 * either shows the ad through showAdIfReady or shows a waiting dialog and adds a listener to the
 * ad slot. Loading and saving both trim todayRewards down to timestamps that fall on the current
 * day.
 */
package com.code.app.view.main.reward;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.ImageView;

import androidx.core.view.l1_2;
import androidx.fragment.app.a1_2;
import androidx.fragment.app.e0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.l0_2;

import a3.AdShowListener;
import ads.RewardedAdSlot;

import com.quatera.lib.AdManager;
import com.quatera.lib.AdSource;
import com.quatera.lib.provider.AdSourceQueue;
import com.code.app.view.main.reward.model.Reward;
import com.code.app.view.main.reward.model.RewardConfig;
import com.code.data.utils.EncryptUtils;
import com.code.domain.logic.model.AppAssets;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import dl.NoArgCallback;
import em.AppLogger;
import app.ui.list.Navigator;
import ge.Preconditions;
import nb.UiHelpers;
import app.util4.AppHelper;
import xk.ValueComparator;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RewardManager {

    public final Context context;
    public final AdManager adManager;
    public final com.google.gson.Gson gson;
    public final AppAssets assets;
    public final Navigator navigator;
    public final String payloadText;
    /**
     * RewardProfileFragment.initViews registers an ObserverCallback on this value.
     */
    public final l0_2 rewardStatus;
    public final String tokenText;
    /**
     * Null until getReward first loads the record; saveReward replaces it.
     */
    public Reward reward;
    /**
     * Starts as a new RewardConfig. showRewardAd reads getMaxPerDay from it and
     * isHourlyLimitReached reads getMaxPerHour.
     */
    public RewardConfig config;
    public String lastNotifiedDate;

    public RewardManager(Context context, AdManager adManager, com.google.gson.Gson gson, AppAssets assets, Navigator nav) {
        Preconditions.checkNotNullParameter(context, "context");
        Preconditions.checkNotNullParameter(adManager, "adManager");
        Preconditions.checkNotNullParameter(gson, "gson");
        Preconditions.checkNotNullParameter(assets, "assets");
        Preconditions.checkNotNullParameter(nav, "navigator");

        // A constant string that getKeyIv returns unchanged; getEncryptedConfig does the same with
        // tokenText.
        payloadText = "kr9r03O25lgywNi+0VgUiM8jBy/BnxXNu7N3T7eDIwj+2XzXfLk352hBMO5hg4ncgkURQxbQaNOr66qsQF/DsW/h7K7xqP7N2s3vlaJcbgRxQqtt28BQn26dSrh4+Wo0XV0XCxT2rnZweDy7hLbTvnsaIFEJs7fDF1sUwdiRAftzdwA6eXzr14r5l0w/q+cUahEjOTuow5RgrcVDNcBKKKuwYE8M/GdjRNc3V6nldoIpqqAouVkT1UVf3/QQSQ2q0+cvZzgd+gVg3UQYjgJ/x5i3d/deHoGWt1PUfLQfTOqWVuq0Px4a4wi9heyCYQobnPw5dcKpS8LvluibGsY6/MKSUOSyWoK91bZ9tJq79bBvz6OzSCCgjyRX+dMv1OAqdkpDgCvZJZytFIuk+Ibw+S2Y8h2McG6YxHJ4qQe9RuVNvhpv67QLLSOFp7bcP25X";
        tokenText = "98102j+jTfxp8+MIoy9n8CHtblc+yCLAveB5teGPvfw=";

        config = new RewardConfig();
        lastNotifiedDate = "";

        rewardStatus = new l0_2();
        this.context = context;
        this.adManager = adManager;
        this.gson = gson;
        this.assets = assets;
        navigator = nav;
    }

    /**
     * Returns a new list that keeps, in their original order, only the timestamps for which
     * DateUtils.isToday is true. The Reward passed in is not changed. For example, timestamps for
     * yesterday at 23:59 and today at 08:00 give a list holding only today's 08:00. An empty
     * history gives an empty list.
     */
    public static ArrayList filterTodayRewards(Reward reward) {
        Iterable<Long> ms = reward.getTodayRewards();

        List<Long> arrayList = new ArrayList<>();
        for (Object element : ms) {
            Long valueOf = ((Number) element).longValue();

            if (DateUtils.isToday(valueOf)) {
                arrayList.add(valueOf);
            }
        }
        return (ArrayList) arrayList;
    }

    /**
     * Returns a default Reward when rw.so does not exist, when Gson returns null, or when reading,
     * decrypting or parsing throws anything; the catch block keeps the default. loadReward must
     * use the same "rwp"/"rws" pair that saveReward encrypts with, or every saved record will load
     * as the default.
     */
    public final Reward loadReward() {
        AppAssets appAssets = this.assets;
        Reward result = new Reward();
        File file = new File(this.context.getFilesDir(), "rw.so");
        if (file.exists()) {
            boolean found = true;
            try {
                String encrypted = com.bumptech.glide.e_2.V(file, kotlin.text.Charsets.UTF_8);

                EncryptUtils encryptUtils = EncryptUtils.INSTANCE;
                String decrypted = AppHelper.decryptAes(encrypted, appAssets.getString("rwp"), appAssets.getString("rws"));
                Reward loaded = (Reward) this.gson.fromJson(decrypted, Reward.class);
                if (loaded == null) {
                    found = false;
                }
                if (found) {
                    result = loaded;
                }
            } catch (Throwable e) {
                AppLogger appLogger = AppLogger.instance;
                com.google.gson.a_2.l();
            }
        }
        // Trimming is applied to both the loaded record and the default one, so callers never see
        // timestamps from earlier days.
        result.setTodayRewards(new ArrayList<>(filterTodayRewards(result)));
        return result;
    }

    /**
     * Trims the history and caches the Reward before writing. The in-memory record therefore
     * changes even if encryption or the file write later fails, since those failures are only
     * caught and never rethrown.
     */
    public static void saveReward(RewardManager rewardManager, Reward reward) {
        AppAssets assets = rewardManager.assets;
        reward.setTodayRewards(new ArrayList<>(filterTodayRewards(reward)));
        rewardManager.reward = reward;
        try {
            EncryptUtils encryptUtils = EncryptUtils.INSTANCE;
            com.google.gson.Gson gson = rewardManager.gson;
            gson.getClass();
            StringWriter writer = new StringWriter();
            try {
                gson.toJson(reward, Reward.class, gson.newJsonWriter(writer));
            } catch (IOException io) {
                // Wraps an IOException from the writer as a JsonIOException, which the outer catch
                // then handles.
                throw new com.google.gson.JsonIOException(io);
            }
            String json = writer.toString();
            Preconditions.checkNotNullValue(json, "toJson(...)");
            String key = assets.getString("rwp");
            String iv = assets.getString("rws");
            String encrypted = AppHelper.encryptAes(json, key, iv);
            com.bumptech.glide.e_2.s0(
                    new File(rewardManager.context.getFilesDir(), "rw.so"), encrypted);
        } catch (Throwable th2) {
            AppLogger appLogger = AppLogger.instance;
            com.google.gson.a_2.l();
        }
    }

    /** The id the reward events are logged with (the last notified date). */
    public final String getInstallationId() {
        return lastNotifiedDate;
    }

    /** The stored encrypted item list's fallback (payloadText). */
    public final String getKeyIv() {
        return payloadText;
    }

    /** The stored encrypted config's fallback (tokenText). */
    public final String getEncryptedConfig() {
        return tokenText;
    }

    /** Redeems the item; see BuyItemAction for the result codes. */
    public final int buyItem(com.code.app.view.main.reward.model.BuyItem item) {
        return new BuyItemAction(this, item).invoke();
    }

    /** Saves the reward as saveReward(this, reward) does. */
    public final void saveReward(Reward reward) {
        saveReward(this, reward);
    }

    /**
     * Reads the file only on the first call; later calls return the cached record. The null check
     * cannot fail, because loadReward always returns a Reward.
     */
    public final Reward getReward() {
        if (reward == null) {
            reward = loadReward();
        }
        Reward r = reward;
        Preconditions.checkNotNull(r);
        return r;
    }

    /** True while a redeemed ad-free period is still running (see Reward.isValidRedeemed). */
    public final boolean hasActiveReward() {
        return getReward().isValidRedeemed();
    }

    /** The stored reward record whose timestamps todayRewards filters (getReward()). */
    public final Reward getRewardHistory() {
        return getReward();
    }

    /** Today's reward timestamps of the record, as filterTodayRewards gives them. */
    public static ArrayList todayRewards(Reward reward) {
        return filterTodayRewards(reward);
    }

    /** The limits in force (config). */
    public final RewardConfig getRewardConfig() {
        return config;
    }

    /**
     * Counts today's reward timestamps that fall in the current clock hour, [start, start +
     * 3,600,000 ms). For example, at 14:37:12.500 the window is 14:00:00.000 up to but not
     * including 15:00:00.000. Three rewards at 14:05, 14:30 and 13:59 count as 2, and the limit is
     * reached when that count is at least getMaxPerHour.
     */
    public final boolean isHourlyLimitReached() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        // Move to the start of the current hour (milliseconds, seconds and minutes cleared)
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        long startTime = calendar.getTime().getTime();
        long endTime = startTime + 60 * 60 * 1000;

        Reward reward = getReward();
        Iterable<Long> todayRewards = filterTodayRewards(reward);

        Iterable sortedList = (Iterable) kotlin.collections.CollectionsKt.sortedWith((Iterable) todayRewards, ValueComparator.instance);
        ArrayList<Long> arrayList = new ArrayList<>();
        for (Long value : (Iterable<Long>) sortedList) {
            long l = value;
            boolean inCurrentHour = startTime <= l && l < endTime;
            if (inCurrentHour) {
                arrayList.add(value);
            }
        }
        // When getMaxPerHour is 0, this returns true even with no rewards in the hour.
        return arrayList.size() >= this.config.getMaxPerHour();
    }

    /**
     * The alert is shown on every call. firstUsedAt is only set while it is still 0, which makes
     * it a one-time stamp; SaveRewardInBackground then runs in the activity's lifecycle scope.
     */
    public final void showIntroDialog(FragmentActivity activity, kotlin.jvm.functions.Function0 callback) {
        com.bumptech.glide.d_2.a(activity, R.style.AppTheme_Alert, new GiftBoxUsageAlert(callback));
        if (getReward().getFirstUsedAt() == 0) {
            getReward().setFirstUsedAt(System.currentTimeMillis());
            kotlinx.coroutines.BuildersKt.launch(UiHelpers.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveRewardInBackground(this, null));
        }
    }

    /**
     * Creates RewardProfileFragment by class name through the fragment manager's FragmentFactory,
     * gives it an empty argument Bundle, and passes it to the navigator to display.
     */
    public final void showRewardProfile(FragmentActivity activity) {
        Preconditions.checkNotNullParameter(activity, "activity");
        a1_2 fragmentManager = new a1_2(activity.getSupportFragmentManager());
        Preconditions.checkNotNullValue(fragmentManager, "getSupportFragmentManager(...)");

        Navigator navigator = this.navigator;
        String name = RewardProfileFragment.class.getName();
        Bundle bundle = new Bundle();
        Preconditions.checkNotNull(e0_2.class.getClassLoader());
        Fragment fragment = fragmentManager.manager.getFragmentFactory().instantiate(e0_2.class.getClassLoader(), name);
        Preconditions.checkNotNullValue(fragment, "instantiate(...)");
        fragment.setArguments(bundle);
        navigator.showFragment(fragmentManager.manager, fragment, null, 0, null);
    }

    /**
     * The checks run in a fixed order: the daily cap, then the hourly cap, then the first-use
     * stamp, then the ad. For example, with getMaxPerDay equal to 5 and five timestamps today, the
     * RedeemAlertBuilder alert is shown, the method returns, and the hourly check never runs.
     */
    public final void showRewardAd(FragmentActivity activity, kotlin.jvm.functions.Function0 callback) {
        Preconditions.checkNotNullParameter(activity, "activity");
        if (filterTodayRewards(getReward()).size() >= this.config.getMaxPerDay()) {
            com.bumptech.glide.d_2.a(activity, R.style.AppTheme_Alert,
                    new RedeemAlertBuilder(this, activity));
            return;
        }
        if (isHourlyLimitReached()) {
            com.bumptech.glide.d_2.a(activity, R.style.AppTheme_Alert, l1_2.t0);
            return;
        }
        // Sets firstUsedAt only once, the same way showIntroDialog does, but then launches
        // LaunchRefreshCoroutine.
        if (getReward().getFirstUsedAt() == 0) {
            getReward().setFirstUsedAt(System.currentTimeMillis());
            kotlinx.coroutines.BuildersKt.launch(UiHelpers.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchRefreshCoroutine(this, null));
        }
        RewardedAdSlot slot = (RewardedAdSlot) this.adManager.getRewarded().get();
        // If a source is already ready, the ad is shown now. Otherwise a gift-box dialog is shown,
        // and ShakingToastAction and DismissGiftDialogAction receive the same AtomicBoolean, so
        // the dialog action and the slot listener both see one shared flag.
        if (slot.sources.hasReady()) {
            showAdIfReady(activity, slot);
        } else {
            AtomicBoolean atomicBoolean = new AtomicBoolean();
            atomicBoolean.set(true);
            String message = activity.getString(R.string.message_fetching_gift);
            Preconditions.checkNotNullValue(message, "getString(...)");
            String string = activity.getString(R.string.btn_later);
            Preconditions.checkNotNullValue(string, "getString(...)");
            com.bumptech.glide.c_2.F(activity, R.raw.gift_box, ImageView.ScaleType.FIT_CENTER, message, true, string, false,
                    new ShakingToastAction(atomicBoolean, activity));
            slot.addListener(new DismissGiftDialogAction(atomicBoolean, slot, this, activity, callback));
        }
    }

    /**
     * Checks readiness again and returns quietly if the activity is finishing or destroyed. A null
     * result from selectSource also does nothing. The AdShowListener is keyed by the id of the
     * chosen source.
     */
    public final void showAdIfReady(FragmentActivity activity, RewardedAdSlot slot) {
        AdSourceQueue adSourceQueue = slot.sources;
        if (!adSourceQueue.hasReady() || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        atomicBoolean.set(true);
        AdShowContext adShowContext = new AdShowContext(atomicBoolean, this, activity);
        try {
            AdSource selectSource = adSourceQueue.selectSource(slot.config);
            if (selectSource != null) {
                selectSource.load(activity, new AdShowListener(selectSource.getIdentity().id, adShowContext),
                        null);
            }
        } catch (Throwable th2) {
            // Failures while showing the ad are ignored
        }
    }
}
