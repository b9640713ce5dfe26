package com.code.app.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.appcompat.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import androidx.preference.PreferenceManager;
import app.init.DispatchRunnable;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.code.app.MainApplication;
import com.code.app.view.download.AutoDownloadService;
import com.code.app.view.download.DownloadController;
import com.code.app.view.main.MainActivity;
import com.code.app.view.main.report.ErrorReportKt;
import com.code.app.view.more.MoreTabTest;
import com.code.domain.app.model.Promotion;
import com.quatera.lib.AdSettings;
import com.videoreddit.redditdownloader.downloadredditvideo.R;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import server.MediaServer;

/** Promotion, rating prompt, clipboard auto-download and error reports inside the started MainActivity (issue 15). */
@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {
  MainActivity activity;

  @Before
  public void start() {
    activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    MoreTabTest.idle(2000);
  }

  @Test
  public void reportedExceptionIsInTheCrashLog() throws Exception {
    ErrorReportKt.reportException(new IllegalStateException("boom"));
    File log = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().getLogFile();
    for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end
        && !(log.exists() && new String(Files.readAllBytes(log.toPath())).contains("Manual exception: boom")); ) {
      MoreTabTest.idle(100);
    }
    assertTrue(new String(Files.readAllBytes(log.toPath())).contains("Manual exception: boom"));
  }

  @Test
  public void ratingPromptAfterTheSetDownloadsAndNotAfterRate() {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    DownloadController downloads = ((MainApplication) activity.getApplication()).diComponent.createDownloadComponent();
    Dialog before = ShadowDialog.getLatestDialog();
    prefs.edit().putInt("KEY_LAUNCH_COUNT", 3).putInt("KEY_SIGNIFICANT_ACTION_COUNT", 0).apply();
    downloads.showRatingDialogIfNeeded(activity);
    downloads.showRatingDialogIfNeeded(activity);
    MoreTabTest.idle(300);
    assertSame(before, ShadowDialog.getLatestDialog());
    downloads.showRatingDialogIfNeeded(activity);
    MoreTabTest.idle(300);
    AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
    assertNotSame(before, prompt);
    prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    MoreTabTest.idle(300);
    prefs.edit().putInt("KEY_LAUNCH_COUNT", 3).apply();
    for (int i = 0; i < 4; i++) downloads.showRatingDialogIfNeeded(activity);
    MoreTabTest.idle(300);
    assertSame(prompt, ShadowDialog.getLatestDialog());
  }

  @Test
  public void copiedLinkBringsMainActivityAndStopEndsTheService() throws Exception {
    // Started directly: nothing in the app starts it (its setting only gates the clip listener and is hidden from API 28).
    ServiceController<AutoDownloadService> service = Robolectric.buildService(AutoDownloadService.class).create().startCommand(0, 1);
    Notification shown = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
        .getNotification(AutoDownloadService.NOTIFICATION_ID);
    assertNotNull(shown);
    shadowOf(activity).clearNextStartedActivities();
    ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
        .setPrimaryClip(ClipData.newPlainText("link", "https://www.reddit.com/r/videos/comments/abc/x/"));
    MoreTabTest.idle(300);
    Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

    shown.actions[0].actionIntent.send();
    MoreTabTest.idle(300);
    assertTrue(shadowOf(service.get()).isStoppedBySelf());
    assertNull(AutoDownloadService.instance);
  }

  @Test
  public void promotionShowsOnceWithItsImagesAndCountsItsDismissal() throws Exception {
    com.bumptech.glide.Glide.tearDown(); // bound to this test's Application, not an earlier one's
    MediaServer server = MediaServer.start(0);
    try {
      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
      PromotionDialogManager manager = new PromotionDialogManager(
          (AdSettings) ((MainApplication) activity.getApplication()).diComponent.adSourceProvider.get());
      manager.preferences = prefs;
      Promotion promotion = new Promotion("p1", "New", "Try it", "Open", "Later", null, "https://example.com/p",
          server.url("media/img1.jpg"), null, Arrays.asList(server.url("media/img2.jpg"), server.url("media/img3.jpg")), null);
      // Posted as the missing config check would: nothing in the app builds the manager or posts this case.
      Dialog before = ShadowDialog.getLatestDialog();
      new Handler(Looper.getMainLooper()).post(new DispatchRunnable(manager, activity, promotion, 4));
      for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end
          && ShadowDialog.getLatestDialog() == before; ) {
        MoreTabTest.idle(100);
      }
      MaterialDialog shown = (MaterialDialog) ShadowDialog.getLatestDialog();
      assertNotSame("promotion shown", before, shown);
      MoreTabTest.idle(1000);
      assertEquals("p1", prefs.getString("LAST_PROMOTION_PREF_KEY", null));
      assertTrue(prefs.getLong("LAST_PROMOTION_TIME_PREF_KEY", 0) > 0);
      assertTrue(server.requests().toString(), server.requests().toString().matches(".*img1.jpg.*img2.jpg.*"));

      new Handler(Looper.getMainLooper()).post(new DispatchRunnable(manager, activity, promotion, 4));
      MoreTabTest.idle(2000);
      assertSame(shown, ShadowDialog.getLatestDialog());
      DialogActionExtKt.getActionButton(shown, WhichButton.NEUTRAL).performClick();
      MoreTabTest.idle(300);
      assertFalse(shown.isShowing());
      assertEquals(1, prefs.getInt("LAST_PROMOTION_DISMISS_PREF_KEY", 0));
    } finally {
      server.stop();
    }
  }
}
