/*
 * Tests the ad layer of MainActivity under a chosen remote ad config. activateConfig places the
 * config in the remote-config component's activated store, create builds the activity and swaps
 * the ad manager's asset store for SAMPLE_IDS by reflection, and start runs the lifecycle to
 * visible and waits until ads are initialised and the banner has a child. current keeps the
 * controller so restoreConfig can restore the empty config and destroy the activity after every
 * test. The tests look for the Ad placeholder in the banner, count dialogs over the activity, and
 * drive the app-open and fullscreen paths.
 */
package com.quatera.lib;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.code.app.view.main.MainActivity;
import com.code.domain.logic.model.AppAssets;
import com.code.app.view.more.MoreTabTest;
import java.io.File;
import java.util.HashMap;
import org.json.JSONObject;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The ad layer inside the started MainActivity, with AdMob's public sample unit ids. */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {

  /** The hidden store holds no ids here; AdMob's published sample ids stand in for them. */
  static final AppAssets SAMPLE_IDS = new AppAssets() {
    // No integer assets are provided, so every integer lookup gives null.
    public Integer getInt(String key) { return null; }
    // Strings are looked up in a freshly built map, so an unknown key gives null.
    public String getString(String key) { return getAll().get(key); }
    public HashMap<String, String> getAll() {
      // A new map on each call, so a caller changing it cannot affect later lookups.
      HashMap<String, String> ids = new HashMap<>();
      ids.put("admob_banner_id", "ca-app-pub-3940256099942544/6300978111");
      ids.put("admob_fullscreen_id", "ca-app-pub-3940256099942544/1033173712");
      ids.put("admob_openapp_id", "ca-app-pub-3940256099942544/9257395921");
      ids.put("chartboost_app_id", "test-app");
      ids.put("chartboost_app_signature", "test-signature");
      return ids;
    }
  };

  /** Builds MainActivity with the sample ids in the app's ad manager, then runs its start. */
  static ActivityController<MainActivity> create(JSONObject config) throws Exception {
    // The config is activated before create so the activity's startup reads it.
    activateConfig(config);
    // Only create runs here, so the asset store can be swapped before start sets ads up; callers
    // continue the lifecycle themselves.
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).create();
    // Kept for restoreConfig, which tears this activity down after the test.
    current = controller;
    // The field is written by reflection on the manager instance the activity's provider returns.
    java.lang.reflect.Field store = ads.AppAdManager.class.getField("assetStore");
    store.setAccessible(true);
    store.set(controller.get().adManagerProvider.get(), SAMPLE_IDS);
    return controller;
  }

  /**
   * Activates the config in the remote-config stand-in, so the start loads it; null puts back an empty
   * activation (the shipped defaults). The stand-in is one per process, so tests put it back after.
   */
  public static void activateConfig(JSONObject appConfig) throws Exception {
    // The app config goes in as a JSON string under app_configs; null gives an object with no
    // entries.
    JSONObject configs = appConfig == null ? new JSONObject() : new JSONObject().put("app_configs", appConfig.toString());
    remoteconfig.RemoteConfigComponent.getInstance().activatedConfigs.putBlocking(
        new configfetch.ConfigInfo(configs, new java.util.Date(), new org.json.JSONArray(), new JSONObject(), 0L));
  }

  static ActivityController<MainActivity> current;

  @After
  public void restoreConfig() throws Exception {
    activateConfig(null);
    // the process lifecycle outlives the test: its observer must not show ads over this activity later
    current.pause().stop().destroy();
  }

  /**
   * Enables both networks and lists the banner sources in the given order, with fullscreen and
   * app-open from admob only. For example, ads("chartboost", "admob") puts chartboost first among
   * the banner sources.
   */
  static JSONObject ads(String... banner) throws Exception {
    return new JSONObject().put("versionCode", 1).put("enabledAdSources", new org.json.JSONArray().put("admob").put("chartboost"))
        .put("bannerAdSources", new org.json.JSONArray(banner))
        .put("fullscreenAdSources", new org.json.JSONArray().put("admob"))
        .put("appOpenAdSources", new org.json.JSONArray().put("admob"));
  }

  static ActivityController<MainActivity> start(JSONObject config) throws Exception {
    // Runs the rest of the lifecycle, from start to visible, after create.
    ActivityController<MainActivity> controller = create(config).start().postCreate(null).resume().visible();
    MainActivity activity = controller.get();
    // Waits up to 20 s for initialisation and a banner child, then one more second for pending
    // posts.
    MoreTabTest.await(() -> activity.adManagerProvider.get().isInited() && activity.getBinding().bannerAdContainer.getChildCount() > 0);
    MoreTabTest.idle(1000);
    return controller;
  }

  static boolean holdsPlaceholder(View view) {
    // The placeholder is a TextView reading exactly Ad. The search is depth-first and stops at the
    // first match.
    if (view instanceof TextView && "Ad".contentEquals(((TextView) view).getText())) return true;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (holdsPlaceholder(((ViewGroup) view).getChildAt(i))) return true;
      }
    }
    return false;
  }

  @Test
  public void bannerHoldsThePlaceholderAfterStart() throws Exception {
    MainActivity activity = start(ads("admob")).get();
    assertTrue(holdsPlaceholder(activity.getBinding().bannerAdContainer));
    assertEquals(View.VISIBLE, activity.getBinding().bannerAdContainer.getVisibility());
  }

  @Test
  public void failingSourceHandsOnToTheNext() throws Exception {
    MainActivity activity = start(ads("chartboost", "admob")).get();
    // Both banner sources stay in the selector even though the first cannot load, and the banner
    // still ends up with the placeholder.
    assertEquals(2, ((ads.BannerController) activity.adManagerProvider.get().getBanner().get()).selector.sources.size());
    assertTrue(holdsPlaceholder(activity.getBinding().bannerAdContainer));
  }

  @Test
  public void noBannerWhileAdFreeTimeRuns() throws Exception {
    // A fresh default config, so the wait below sees banner sources only once this test's config
    // has been applied.
    com.code.data.utils.AppConfigHolder.defaultConfig = new com.code.domain.app.model.AppConfig();
    ActivityController<MainActivity> controller = create(ads("admob"));
    // Redeemed time is set an hour ahead after create but before start, so ad setup already sees
    // ad-free time.
    controller.get().delegateFactory.get().getReward().setRedeemedTime(System.currentTimeMillis() + 3_600_000L);
    controller.start().postCreate(null).resume().visible();
    // the ad setup has the config once its sources are in it; ads being off, it sets nothing up
    MoreTabTest.await(() -> !com.code.data.utils.AppConfigHolder.defaultConfig.getBannerAdSources().isEmpty());
    MoreTabTest.idle(3000);
    assertFalse(holdsPlaceholder(controller.get().getBinding().bannerAdContainer));
  }

  static long shownOver(android.app.Activity activity) {
    return ShadowDialog.getShownDialogs().stream().filter(d -> {
      Context c = d.getContext();
      while (c instanceof android.content.ContextWrapper && c != activity) c = ((android.content.ContextWrapper) c).getBaseContext();
      return c == activity && d.isShowing();
    }).count();
  }

  /** Leaves the app and comes back; the process lifecycle is told too (its dispatcher is bound to the first app of the sandbox). */
  static void leaveAndReturn(ActivityController<MainActivity> controller) {
    // Cast to LifecycleRegistry so the test can send process events by hand.
    LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
    controller.pause().stop();
    MoreTabTest.idle(1500);
    // The process stop is sent after the activity stops, and the process start after the activity
    // resumes.
    process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    controller.start().resume();
    process.handleLifecycleEvent(Lifecycle.Event.ON_START);
    MoreTabTest.idle(1500);
  }

  @Test
  public void appOpenSkippedBeforeTheFolderPickerThenShownOnReturn() throws Exception {
    ActivityController<MainActivity> controller = start(ads("admob"));
    MainActivity activity = controller.get();
    assertEquals(0, shownOver(activity));
    // what the list sets before it opens the folder picker
    ((ads.AppOpenAdController) activity.adManager.get().getOpenApp().get()).skipNextShow = true;
    leaveAndReturn(controller);
    // The skipped show leaves nothing over the activity on the first return, and the second return
    // shows exactly one dialog.
    assertEquals(0, shownOver(activity));
    leaveAndReturn(controller);
    assertEquals(1, shownOver(activity));
  }

  @Test
  public void interstitialFollowsARename() throws Exception {
    MainActivity activity = start(ads("admob")).get();
    com.code.app.view.download.DownloadListFragment list = (com.code.app.view.download.DownloadListFragment)
        activity.getSupportFragmentManager().findFragmentById(com.videoreddit.redditdownloader.downloadredditvideo.R.id.downloadList);
    Dialog before = ShadowDialog.getLatestDialog();
    // Renaming through RenameFileCallback must be followed by a newly shown dialog.
    new com.code.app.view.download.RenameFileCallback("mp4", "clip.mp4", new File(activity.getFilesDir(), "clip.mp4"), list,
        new com.code.app.view.download.DownloadItem(new com.code.app.downloader.model.DownloadUpdate())).invoke("renamed");
    MoreTabTest.idle(1000);
    // Compared by identity with the earlier latest dialog, so any new dialog passes.
    assertNotSame(before, ShadowDialog.getLatestDialog());
  }

  @Test
  public void interstitialThatFailsToShowIsReplaced() throws Exception {
    MainActivity activity = start(ads("admob")).get();
    // A fresh fullscreen ad built outside the manager, using the sample ids.
    ads.AdMobAd ad = new ads.AdMobAd(activity, new AdSourceConfig(activity, SAMPLE_IDS.getAll(), "admob", AdType.Fullscreen), 0);
    ad.reset();
    MoreTabTest.idle(1000);
    // The ad held after reset and idling is remembered, to be put back after the next load.
    Object shown = ad.loadedAd;
    ad.load(activity, null, null);
    MoreTabTest.idle(1000);
    ad.loadedAd = shown; // a second show of the same ad fails
    ad.load(activity, null, null);
    MoreTabTest.idle(1000);
    // After the reused ad, the ad must hold a different object and report itself loaded.
    assertNotSame(shown, ad.loadedAd);
    assertTrue(ad.isLoaded());
  }
}
