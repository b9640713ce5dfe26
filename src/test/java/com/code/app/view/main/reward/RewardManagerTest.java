/*
 * Drives the reward feature end to end in a Robolectric-started MainActivity. Each test calls
 * start, directly or through redeem, then acts on the RewardManager taken from the activity and
 * waits for a dialog or fragment to appear. idle advances the main looper in 100 ms slices while
 * giving other threads a little real time, and await repeats that until a condition holds. The
 * tests cover earning a gem from a rewarded ad, passing over a source that cannot load, the
 * ten-a-day limit, redeeming gems with enough and with too few, and an empty banner during ad-free
 * time. addSource must run after start because it reads the manager's ad manager.
 */
package com.code.app.view.main.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ads.RewardedAdSlot;

import com.code.app.view.main.MainActivity;
import com.code.app.view.main.reward.model.BuyItem;
import com.code.app.view.main.reward.model.Reward;
import com.quatera.lib.AdSourceConfig;
import com.quatera.lib.DefaultBannerAdDisplayView;
import com.quatera.lib.AdSourceLoader;
import com.quatera.lib.AdType;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;

/** Gems from rewarded ads and their redemption, inside the started MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class RewardManagerTest {
    /**
     * Milliseconds in one day (24 × 60 × 60 × 1000). It is used for the 7-day redemption window
     * and for the one-day bonus time.
     */
    private static final long DAY = 86400000L;
    private MainActivity activity;
    private RewardManager manager;

    private void start() {
        // The launcher intent starts MainActivity as if from the home screen, and setup drives it
        // through to a resumed, visible state.
        activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // One second of looper time lets startup work posted to the main thread finish before the
        // manager is read.
        idle(1000);
        // The manager comes from the activity's delegate factory, so the tests act on the same
        // instance the screens use. manager stays null until start has run.
        manager = (RewardManager) activity.delegateFactory.get();
    }

    private static void idle(long millis) {
        // Works in steps of 100 ms, so idle(1000) runs ten steps. Any value from 1 to 100 still
        // runs one step, and 0 runs none.
        for (long t = 0; t < millis; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                // A short real sleep on each step lets work on other threads progress while looper
                // time is simulated.
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void await(String what, BooleanSupplier done) {
        // Runs up to 200 rounds of idle(100), about 20 s of looper time, and stops as soon as done
        // holds. If done never holds, the assertion fails with what as its message.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) idle(100);
        assertTrue(what, done.getAsBoolean());
    }

    private static String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Yields null when no dialog has been shown or the latest one has no message view, which
        // is what lets redeem poll for a result dialog.
        TextView message = dialog == null ? null : dialog.findViewById(R.id.md_text_message);
        return message == null ? null : message.getText().toString();
    }

    /** The close button of the full-screen ad stand-in, while one shows. */
    private static View adCloseButton() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            ArrayList<View> found = new ArrayList<>();
            // Only dialogs still showing are searched, so an ad closed earlier stays in the shown
            // list without matching.
            if (dialog.isShowing()) {
                // The button is found by its content description, not by a view id.
                dialog.getWindow().getDecorView().findViewsWithText(found, "Close ad", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            }
            if (!found.isEmpty()) return found.get(0);
        }
        return null;
    }

    private Fragment shown(Class<?> type) {
        // Returns the first top-level fragment of the given type, or null. Child fragments are not
        // searched.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        return null;
    }

    @Test
    public void rewardedAdsRewardAddsAGemAndShowsTheCongratulation() {
        start();
        // The gem count is read before the ad, so the final check is for a rise of exactly one.
        int gems = manager.getReward().getGems();
        addSource("admob", AdType.Rewarded, "admob_rewarded_id");
        manager.showRewardAd(activity, () -> Unit.INSTANCE);
        await("ad shown", () -> adCloseButton() != null);
        // Closing the ad completes the reward path, and the congratulation fragment is awaited
        // before the gem count is read.
        adCloseButton().performClick();
        await("congratulation", () -> shown(CongratulationFragment.class) != null);
        assertEquals(gems + 1, manager.getReward().getGems());
    }

    @Test
    public void aRewardedSourceThatCannotLoadHandsOnToTheNext() {
        start();
        addSource("chartboost", AdType.Rewarded, "chartboost_rewarded_id"); // its SDK is not started here
        // Sources are added in this order, so the admob source is reached only after the first one
        // fails to load. A close button appearing shows that the hand-over happened.
        addSource("admob", AdType.Rewarded, "admob_rewarded_id");
        manager.showRewardAd(activity, () -> Unit.INSTANCE);
        await("ad shown", () -> adCloseButton() != null);
    }

    @Test
    public void theEleventhTryInADayIsRefused() {
        start();
        Reward reward = manager.getReward();
        // Ten gifts today, stamped in the framework's clock that DateUtils.isToday reads here.
        for (int i = 0; i < 10; i++) reward.getTodayRewards().add(ShadowSystem.currentTimeMillis() - i);
        // With ten gifts stamped today, the call is refused and shows the max-per-day dialog
        // instead of an ad.
        manager.showRewardAd(activity, () -> Unit.INSTANCE);
        idle(300);
        assertEquals(activity.getString(R.string.dialog_gift_box_max_day_message), latestDialogText());
        // All ten stamps (now minus 0 to 9 ms) count as today, and the total of exactly ten shows
        // the refused try added none.
        assertEquals(10, RewardManager.filterTodayRewards(reward).size());
    }

    /**
     * Starts the activity, sets the gem balance, opens the reward profile and invokes the redeem
     * action for item directly instead of clicking a row. It then waits until some dialog carries
     * message text, leaving activity and manager ready for the caller's checks.
     */
    private void redeem(int gems, BuyItem item) {
        start();
        manager.getReward().setGems(gems);
        manager.showRewardProfile(activity);
        await("profile", () -> shown(RewardProfileFragment.class) != null);
        new RedeemClickAction((RewardProfileFragment) shown(RewardProfileFragment.class), item).invoke();
        await("result alert", () -> latestDialogText() != null);
    }

    @Test
    public void redeemingWithEnoughGemsSetsTheAdFreeEndAndTakesTheGems() {
        // Taken before redeeming, so the end time can be bounded from both sides.
        long before = System.currentTimeMillis();
        // A 7-day item costing 3 gems: starting from 5 gems leaves 2.
        redeem(5, new BuyItem("week", "7 days", 7, 3f));
        Reward reward = manager.getReward();
        assertEquals(2, reward.getGems());
        // The end time must fall between before + 7 × DAY and now + 7 × DAY, since redemption
        // happened inside that window. For example, a redemption at time T ends at T + 604800000.
        assertTrue(reward.getEndTime() >= before + 7 * DAY && reward.getEndTime() <= System.currentTimeMillis() + 7 * DAY);
        // The expected message embeds getAdsFreeTo from the same reward, so it matches whatever
        // end time was set.
        assertEquals(activity.getString(R.string.message_ad_removal_redeemed, reward.getAdsFreeTo()), latestDialogText());
    }

    @Test
    public void tooFewGemsIsRefusedWithGemsUnchanged() {
        // One gem against a cost of 3 is refused.
        redeem(1, new BuyItem("week", "7 days", 7, 3f));
        assertEquals(1, manager.getReward().getGems());
        // The refused redemption leaves the reward without a valid redemption.
        assertTrue(!manager.getReward().isValidRedeemed());
        assertEquals(activity.getString(R.string.error_ad_removal_redemption,
                activity.getString(R.string.error_redemption_not_enough_coin)), latestDialogText());
    }

    /** Gives the network's stand-in a source of the type (its unit id is a hidden string, none here). */
    private void addSource(String network, AdType type, String idKey) {
        // Every loader whose source name equals network gets one new ad added. A name with no
        // matching loader adds nothing.
        for (AdSourceLoader source : manager.adManager.getSources()) {
            if (network.equals(source.getSourceName())) {
                // The config's map holds only idKey, so the loader's unit id comes from that
                // single entry.
                AdSourceConfig config = new AdSourceConfig(activity, Collections.singletonMap(idKey, "test-unit"), network, type);
                // Banner sources go into the banner controller, and every other type goes into the
                // rewarded slot.
                if (type == AdType.Banner) {
                    ((ads.BannerController) manager.adManager.getBanner().get()).sources.addSource(source.createBannerAd(activity, config));
                } else {
                    ((RewardedAdSlot) manager.adManager.getRewarded().get()).sources.addSource(source.createRewardedAd(activity, config));
                }
            }
        }
    }

    @Test
    public void duringAdFreeTimeTheBannerStaysEmpty() {
        start();
        addSource("admob", AdType.Banner, "admob_banner_id");
        // Marks the ad manager as initialised, so attaching the banner goes ahead without waiting
        // for real startup.
        manager.adManager.setInited(true);
        DefaultBannerAdDisplayView banner = activity.findViewById(R.id.bannerAdContainer);
        banner.attachAd(manager.adManager);
        idle(2000);
        // Without ad-free time, attaching adds one child view.
        assertEquals("a banner without ad-free time", 1, banner.getChildCount());
        // Clearing the container makes the second count reflect only the second attach.
        banner.removeAllViews();
        // Redeemed now with one day of bonus time places the current moment inside the ad-free
        // window, so the second attach adds nothing.
        manager.getReward().setRedeemedTime(System.currentTimeMillis());
        manager.getReward().setRedeemedBonusTime(DAY);
        banner.attachAd(manager.adManager);
        idle(2000);
        assertEquals(0, banner.getChildCount());
    }
}
