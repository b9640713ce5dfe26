/*
 * Exercises app services inside a started MainActivity. It covers reports written to the crash log
 * file, the rating prompt driven by stored counts, the clipboard watcher service that brings
 * MainActivity up for a copied link, and a promotion dialog taken from activated remote config.
 * Each test starts after MainActivity setup and 2 s of idling through MoreTabTest.idle, so
 * start-up work has run. Tests then idle or poll the main looper and inspect Robolectric's shadows
 * of dialogs, notifications and started components.
 */
package com.code.app.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.code.app.MainApplication;
import com.code.app.view.download.AutoDownloadService;
import com.code.app.view.download.DownloadController;
import com.code.app.view.main.MainActivity;
import com.code.app.view.main.report.ErrorReportKt;
import com.code.app.view.more.MoreTabTest;
import com.videoreddit.redditdownloader.downloadredditvideo.R;
import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import firebase.FirebaseApp;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import configfetch.ConfigInfo;
import remoteconfig.RemoteConfigComponent;
import server.MediaServer;

/** Promotion, rating prompt, clipboard auto-download and error reports inside the started MainActivity. */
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
    // Polls for up to 20 s, idling 100 ms per round, until the file exists and holds the message.
    // The assert after the loop reads the file once more.
    for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end
        && !(log.exists() && new String(Files.readAllBytes(log.toPath())).contains("Manual exception: boom")); ) {
      MoreTabTest.idle(100);
    }
    assertTrue(new String(Files.readAllBytes(log.toPath())).contains("Manual exception: boom"));
  }

  @Test
  public void uncaughtExceptionIsInTheCrashLog() throws Exception {
    // Calls the default handler directly on the test thread. No wait follows, so the line must
    // already be in the log file when the call returns.
    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("crashed"));
    File log = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().getLogFile();
    assertTrue(new String(Files.readAllBytes(log.toPath())).contains("IllegalStateException: crashed"));
  }

  @Test
  public void ratingPromptAfterTheSetDownloadsAndNotAfterRate() {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    DownloadController downloads = ((MainApplication) activity.getApplication()).diComponent.createDownloadComponent();
    Dialog before = ShadowDialog.getLatestDialog();
    // With these stored values, the first two calls show nothing and the third shows the prompt,
    // as the asserts below check.
    prefs.edit().putInt("KEY_LAUNCH_COUNT", 3).putInt("KEY_SIGNIFICANT_ACTION_COUNT", 0).apply();
    downloads.showRatingDialogIfNeeded(activity);
    downloads.showRatingDialogIfNeeded(activity);
    MoreTabTest.idle(300);
    assertSame(before, ShadowDialog.getLatestDialog());
    downloads.showRatingDialogIfNeeded(activity);
    MoreTabTest.idle(300);
    AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
    assertNotSame(before, prompt);
    // The positive button is the rate choice.
    prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    MoreTabTest.idle(300);
    // The launch count is set back to 3. Four more calls must still show no new dialog, so after
    // rating the prompt no longer appears.
    prefs.edit().putInt("KEY_LAUNCH_COUNT", 3).apply();
    for (int i = 0; i < 4; i++) downloads.showRatingDialogIfNeeded(activity);
    MoreTabTest.idle(300);
    assertSame(prompt, ShadowDialog.getLatestDialog());
  }

  @Test
  public void copiedLinkBringsMainActivityAndStopEndsTheService() throws Exception {
    // The start of the main screen starts it, its setting being on by default.
    Intent start = shadowOf(activity.getApplication()).getNextStartedService();
    assertEquals(AutoDownloadService.class.getName(), start.getComponent().getClassName());
    // Robolectric only records the start request, so the service is created and started here from
    // the recorded intent.
    ServiceController<AutoDownloadService> service = Robolectric.buildService(AutoDownloadService.class, start).create().startCommand(0, 1);
    Notification shown = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
        .getNotification(AutoDownloadService.NOTIFICATION_ID);
    assertEquals("auto_download_service", shown.getChannelId());
    // Clears earlier activity starts so the next one read is the one the copied link causes.
    shadowOf(activity).clearNextStartedActivities();
    ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
        .setPrimaryClip(ClipData.newPlainText("link", "https://www.reddit.com/r/videos/comments/abc/x/"));
    MoreTabTest.idle(300);
    Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

    // The notification's first action must make the service stop itself and clear its static
    // instance.
    shown.actions[0].actionIntent.send();
    MoreTabTest.idle(300);
    assertTrue(shadowOf(service.get()).isStoppedBySelf());
    assertNull(AutoDownloadService.instance);
    service.destroy();
    // After destroy, no alarm may remain scheduled.
    assertNull(shadowOf((AlarmManager) service.get().getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
  }

  @Test
  public void configPromotionShowsOnceAndNotAfterItsDismissLimit() throws Exception {
    com.bumptech.glide.Glide.tearDown(); // bound to this test's Application, not an earlier one's
    MediaServer server = MediaServer.start(0);
    try {
      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
      // intervalHours 0 lets the promotion show on the next start, and dismissMax 1 means one
      // dismissal uses up its limit.
      JSONObject promotion = new JSONObject().put("id", "p1").put("title", "New").put("cta", "Open").put("btnNeu", "Later")
          .put("link", "https://example.com/p").put("headerImageUrl", server.url("media/img1.jpg"))
          .put("banners", new JSONArray().put(server.url("media/img2.jpg"))).put("intervalHours", 0).put("dismissMax", 1);
      ((RemoteConfigComponent) FirebaseApp.getInstance().get(RemoteConfigComponent.class)).getDefault().activatedConfigs
          .putBlocking(new ConfigInfo(new JSONObject().put("app_configs", new JSONObject().put("promotion", promotion).toString()),
              new Date(), new JSONArray(), new JSONObject(), 1L));
      // The latest dialog before the new start, so the assert can tell that the promotion is a new
      // dialog.
      Dialog before = ShadowDialog.getLatestDialog();
      // A new MainActivity start reads the activated configs put in place above. The loop then
      // waits up to 20 s for a MaterialDialog.
      Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
      for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end
          && !(ShadowDialog.getLatestDialog() instanceof MaterialDialog); ) {
        MoreTabTest.idle(100);
      }
      MaterialDialog shown = (MaterialDialog) ShadowDialog.getLatestDialog();
      assertNotSame("promotion shown", before, shown);
      assertEquals("p1", prefs.getString("LAST_PROMOTION_PREF_KEY", null));
      // Both images must be requested from the server, in the order the regex requires: header
      // first, then the banner.
      assertTrue(server.requests().toString(), server.requests().toString().matches(".*img1.jpg.*img2.jpg.*"));
      // The neutral button is the one labelled by btnNeu; pressing it dismisses the promotion and
      // raises the stored dismiss count to 1.
      DialogActionExtKt.getActionButton(shown, WhichButton.NEUTRAL).performClick();
      MoreTabTest.idle(300);
      assertEquals(1, prefs.getInt("LAST_PROMOTION_DISMISS_PREF_KEY", 0));

      // A further start after the dismiss limit is reached must leave the same dialog as the
      // latest, meaning no new promotion was shown.
      Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
      MoreTabTest.idle(3000);
      assertSame(shown, ShadowDialog.getLatestDialog());
    } finally {
      // Stopped in finally so the server shuts down even when an assert fails.
      server.stop();
    }
  }
}
