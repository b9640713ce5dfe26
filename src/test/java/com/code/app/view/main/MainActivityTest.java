/*
 * Robolectric tests of MainActivity start-up: the fragments in its layout, a shared link reaching
 * the download dialog, the toolbar button opening the drawer, the launch counter, back handling,
 * and a forced-update dialog driven by an activated remote config. start() sets up the activity
 * and then runs 1 s of looper time. waitFor alternates real sleeps, which let background threads
 * progress, with advances of looper time, which let posted main-thread work run. findText searches
 * a dialog's views depth-first for a TextView with exactly the given text.
 */
package com.code.app.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;

import com.code.app.view.download.DownloadListFragment;
import com.code.app.view.more.MoreTabFragment;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import configfetch.ConfigInfo;

import firebase.FirebaseApp;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import remoteconfig.RemoteConfigComponent;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private static MainActivity start(Intent intent) {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    // Runs work that was posted with a delay of up to one second during start-up.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    return activity;
  }

  /** Runs the main looper (time moving on) until the condition holds, for up to 10 s of background work. */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
    // At most 200 rounds of 50 ms sleep plus 100 ms of looper time each; it does not fail on
    // timeout, so callers assert afterwards.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }
  }

  private static Intent launcher() {
    return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
  }

  private static TextView findText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  @Test
  public void startShowsTheDownloadsListAndTheDrawerMenu() {
    MainActivity activity = start(launcher());
    assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.downloadList) instanceof DownloadListFragment);
    assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.moreMenus) instanceof MoreTabFragment);
    assertNotNull(activity.findViewById(R.id.drawerLayout));
  }

  @Test
  public void sharedLinkOpensTheDownloadDialogWithIt() throws InterruptedException {
    String link = "https://www.pinterest.com/pin/123456/";
    MainActivity activity = start(new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, "look " + link + " (3 pics)"));
    DownloadListFragment list = (DownloadListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.downloadList);
    waitFor(() -> list.adLoader != null && list.adLoader.downloadInputView != null);
    assertNotNull(list.adLoader.downloadInputView);
    assertEquals(link, list.adLoader.downloadInputView.getEtDownloadURL().getText().toString());
    // Opening the dialog must not open the drawer.
    assertFalse(((DrawerLayout) activity.findViewById(R.id.drawerLayout)).isDrawerOpen(GravityCompat.START));
  }

  @Test
  public void oneToolbarWhoseButtonOpensTheDrawerAndEachStartIsCounted() throws InterruptedException {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher()).setup();
    MainActivity activity = controller.get();
    // No support action bar is set; the toolbar lives in the downloads fragment's view.
    assertNull(activity.getSupportActionBar());
    Toolbar toolbar = activity.getSupportFragmentManager().findFragmentById(R.id.downloadList).requireView().findViewById(R.id.toolbar);
    View button = null;
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View child = toolbar.getChildAt(i);
      // The navigation button is identified as the ImageButton whose drawable is the toolbar's
      // navigation icon.
      if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) button = child;
    }
    button.performClick();
    DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
    waitFor(() -> {
      // Robolectric draws no frames, so the drawer's slide advances only through computeScroll
      // calls.
      drawer.computeScroll();
      return drawer.isDrawerOpen(GravityCompat.START);
    });
    assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    // The first start counts once, and recreating the activity leaves the count at 1.
    assertEquals(1, prefs.getInt("KEY_LAUNCH_COUNT", 0));
    controller.recreate();
    assertEquals(1, prefs.getInt("KEY_LAUNCH_COUNT", 0));
  }

  @Test
  public void backClosesTheDrawerThenOffersExit() throws InterruptedException {
    MainActivity activity = start(launcher());
    DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
    // Opened without animation, so the drawer is open immediately.
    drawer.openDrawer(GravityCompat.START, false);
    activity.getOnBackPressedDispatcher().onBackPressed();
    // The drawer slides shut as frames are drawn; Robolectric draws none, so the test runs its scroll.
    waitFor(() -> {
      drawer.computeScroll();
      return !drawer.isDrawerOpen(GravityCompat.START);
    });
    assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    // The first back press only closes the drawer.
    assertFalse(activity.isFinishing());

    activity.getOnBackPressedDispatcher().onBackPressed();
    // The second back press posts an exit sheet, and idling lets it show.
    shadowOf(Looper.getMainLooper()).idle();
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertTrue(sheet.isShowing());
    findText(sheet.getWindow().getDecorView(), activity.getString(R.string.btnExitApp)).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void configAskingForAnUpdateShowsTheForcedUpdateDialog() throws Exception {
    // The config is given as a string under app_configs with forceUpdate set; it is activated
    // before the activity starts so that start-up reads it.
    JSONObject configs = new JSONObject().put("app_configs",
        "{\"versionCode\":2408300,\"forceUpdate\":true,\"forceUpdateVersion\":2408300}");
    ((RemoteConfigComponent) FirebaseApp.getInstance().get(RemoteConfigComponent.class)).getDefault().activatedConfigs
        .putBlocking(new ConfigInfo(configs, new Date(), new JSONArray(), new JSONObject(), 1L));
    MainActivity activity = start(launcher());
    // The dialog appears after background work, so the test polls for it.
    waitFor(() -> ShadowDialog.getLatestDialog() != null);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertNotNull(findText(dialog.getWindow().getDecorView(), activity.getString(R.string.title_force_update)));
  }
}
