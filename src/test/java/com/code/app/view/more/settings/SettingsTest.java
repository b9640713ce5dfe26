/*
 * Checks that settings changes reach the download engine and the stores they touch. start builds
 * SettingsActivity and finds its fragment and the default shared preferences, and pref looks a
 * preference up by its key resource. Effects on the engine are seen through download_config.json
 * in the files dir, which assertConfigHolds polls. The parallel-segments test runs a local media
 * server with a throttled download, so a download is active when the setting is tapped. Looper
 * time and dialog text come from MoreTabTest's idle and texts.
 */
package com.code.app.view.more.settings;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.EditText;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import com.code.app.view.more.MoreTabTest;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.videoreddit.redditdownloader.downloadredditvideo.R;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.MediaServer;

/** The settings screen as the More menu opens it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  SettingsActivity activity;
  SettingsActivity.SettingsFragment fragment;
  SharedPreferences prefs;

  @Before
  public void start() {
    // setup drives the activity to resumed, and half a second of idling lets the preference
    // fragment attach.
    activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    MoreTabTest.idle(500);
    fragment = (SettingsActivity.SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
    prefs = PreferenceManager.getDefaultSharedPreferences(activity);
  }

  Preference pref(int key) {
    // Keys are string resources, so the id is turned into its string first; a key with no
    // preference gives null.
    return fragment.findPreference(activity.getString(key));
  }

  /** The engine's config file comes to hold the text, within 20 s. */
  void assertConfigHolds(String text) throws Exception {
    // The file is read fresh each round, and a round ends the wait only once the file exists and
    // contains text.
    File config = new File(activity.getFilesDir(), "download_config.json");
    // Runs up to 100 rounds of 200 ms, about 20 s. If the file never appears, the final read
    // throws.
    for (int i = 0; i < 100 && !(config.exists() && new String(Files.readAllBytes(config.toPath())).contains(text)); i++) {
      MoreTabTest.idle(200);
    }
    assertTrue(new String(Files.readAllBytes(config.toPath())).contains(text));
  }

  @Test
  public void threadsReachTheEngineConfig() throws Exception {
    ((androidx.preference.ListPreference) pref(R.string.pref_key_download_threads)).setValue("5");
    // Choosing 5 threads must appear in the engine config as maxConcurrentDownloads 5.
    assertConfigHolds("\"maxConcurrentDownloads\":5");
  }

  @Test
  public void clearSignInEmptiesTheCookieJar() {
    // Built over the same default preferences the clear action works on, so loadAll sees its
    // effect.
    SharedPrefsCookiePersistor jar = new SharedPrefsCookiePersistor(prefs);
    // Saves one session cookie valid for an hour, so there is something to clear.
    jar.saveAll(java.util.Collections.singletonList(okhttp3.Cookie.parse(okhttp3.HttpUrl.get("https://www.instagram.com/"), "sessionid=s1; Max-Age=3600")));
    // The jar is checked right after the click, with no idling.
    pref(R.string.pref_key_clear_sign_in).performClick();
    assertTrue(jar.loadAll().isEmpty());
  }

  @Test
  public void downloadSwitchesShowReadersDefaultsAndReachTheConfig() throws Exception {
    // on lists the switches expected checked by default, and off the ones expected unchecked.
    int[] on = {R.string.pref_key_download_auto_url_copied, R.string.pref_key_sync_gallery, R.string.pref_key_download_notification_failure, R.string.pref_key_notifications_vibrate_download,
        R.string.pref_key_notifications_light_download}, off = {R.string.pref_key_download_wifi_only, R.string.pref_key_download_notification};
    for (int key : on) assertTrue(((androidx.preference.SwitchPreference) pref(key)).isChecked());
    for (int key : off) assertFalse(((androidx.preference.SwitchPreference) pref(key)).isChecked());
    androidx.preference.SwitchPreference completion = (androidx.preference.SwitchPreference) pref(R.string.pref_key_download_notification_completion);
    assertFalse(completion.isChecked());
    // Turning completion on must reach the engine as showNotificationCompleted true.
    completion.performClick();
    assertConfigHolds("\"showNotificationCompleted\":true");
  }

  @Test
  public void whitelistKeepsHostsAndRefusesEmpty() {
    Preference whitelist = pref(R.string.pref_key_download_whitelist_hostnames);
    // Opens the whitelist dialog; after idling, the latest dialog is taken to be it.
    whitelist.performClick();
    MoreTabTest.idle(300);
    Dialog dialog = ShadowDialog.getLatestDialog();
    EditText input = dialog.findViewById(R.id.etInput);
    // A full URL is entered, and only its host is stored, as a plain string.
    input.setText("https://a.example/x");
    dialog.findViewById(R.id.ibAdd).performClick();
    assertEquals("a.example", prefs.getString(whitelist.getKey(), null));
    // Blank input is refused: the stored host stays and a toast reports the empty host.
    input.setText("  ");
    dialog.findViewById(R.id.ibAdd).performClick();
    assertEquals("a.example", prefs.getString(whitelist.getKey(), null));
    assertEquals(activity.getString(R.string.error_hostname_empty), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void parallelSegmentsRefusedWhileADownloadRuns() throws Exception {
    // Port 0 lets the server choose a free port, and media.url builds addresses against it.
    MediaServer media = MediaServer.start(0);
    // The engine is the application's downloader, which lives for the whole sandbox.
    com.code.app.downloader.DownloadController engine =
        (com.code.app.downloader.DownloadController) ((com.code.app.MainApplication) activity.getApplication()).downloader;
    try {
      // Throttling keeps the download running while the setting is tapped.
      media.throttle(2000);
      com.code.app.downloader.model.DownloadData data = new com.code.app.downloader.model.DownloadData();
      data.setDataUid(media.url("media/clip.mp4"));
      data.setDownloadUrl(media.url("media/clip.mp4"));
      data.setTitle("clip.mp4");
      data.setDownloadFile(new File(activity.getExternalFilesDir("Download"), "clip.mp4").getAbsolutePath());
      // AddCommand queues the download, and two seconds of idling let it start.
      engine.handleCommand(new commands.AddCommand(data));
      MoreTabTest.idle(2000);
      Preference parallel = pref(R.string.pref_key_download_parallel_segments);
      parallel.performClick();
      String warning = activity.getString(R.string.error_download_parallel_segments_settings);
      // Polls for up to 20 s of real time until the latest dialog contains the warning.
      for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end && (ShadowDialog.getLatestDialog() == null
          || !MoreTabTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(warning)); ) {
        MoreTabTest.idle(200);
      }
      assertTrue(MoreTabTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(warning));
      // The setting stays off after the refusal.
      assertFalse(prefs.getBoolean(parallel.getKey(), false));
    } finally {
      // the engine outlives this test in the sandbox: leave it without downloads
      Object[] left = {null};
      // Clears every download, then keeps asking for summaries until the reported total is 0 or 10
      // s pass.
      engine.handleCommand(new commands.DeleteAllCommand());
      // fetchJob is replaced so that each summary's total lands in left[0].
      engine.fetchJob = summary -> {
        left[0] = ((com.code.app.downloader.model.DownloadSummary) summary).getTotal();
        return kotlin.Unit.INSTANCE;
      };
      // Comparing through Integer.valueOf(0).equals tolerates left[0] still being null before any
      // summary arrives.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !Integer.valueOf(0).equals(left[0]); ) {
        engine.handleCommand(new commands.SummaryCommand());
        MoreTabTest.idle(500);
      }
      media.throttle(0);
      media.stop();
    }
  }
}
