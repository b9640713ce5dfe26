package com.code.app.view.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.code.app.view.main.MainActivity;
import com.code.app.downloader.model.FileInfo;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.MediaServer;
import server.PinterestServer;

/** The add-link dialog of the started MainActivity: a shared link fetched, entries picked, downloads in the list. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = AddLinkDialogTest.BridgeWebView.class)
public class AddLinkDialogTest {
  /** Keeps the DATAPARSER bridge a scrape hands its WebView: the page's script (not run here) reports through it. */
  @org.robolectric.annotation.Implements(android.webkit.WebView.class)
  public static class BridgeWebView extends org.robolectric.shadows.ShadowWebView {
    static volatile BridgeWebView last;

    @org.robolectric.annotation.Implementation
    @Override
    protected void addJavascriptInterface(Object object, String name) {
      super.addJavascriptInterface(object, name);
      if ("DATAPARSER".equals(name)) last = this;
    }
  }

  private static MediaServer media;
  private static PinterestServer pinterest;

  @BeforeClass
  public static void startServers() throws Exception {
    org.robolectric.shadows.ShadowLog.stream = System.out;
    media = MediaServer.start(0);
    pinterest = PinterestServer.start(443);
  }

  @AfterClass
  public static void stopServers() {
    pinterest.stop();
    media.stop();
  }

  static void await(String what, BooleanSupplier done) {
    for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean(); ) {
      assertTrue("timed out: " + what, System.currentTimeMillis() < end);
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }
  }

  /** MainActivity started with a link shared to it, as Android hands it over. */
  static DownloadListFragment share(String link) {
    Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    DownloadListFragment list = (DownloadListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.downloadList);
    await("dialog", () -> list.adLoader != null && list.adLoader.downloadInputView != null);
    return list;
  }

  @Test
  public void emptyNameIsRefused() {
    DownloadListFragment list = share(media.url("media/clip.mp4"));
    DownloadInputView input = list.adLoader.downloadInputView;
    await("the link's entry", () -> !input.getAdapter().getItems().isEmpty());
    FileInfo first = (FileInfo) input.getAdapter().getItem(0);
    first.setTitle("");
    list.adLoader.getAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(list.getString(R.string.error_file_empty), first.getValidateMessage());
    assertEquals(list.getString(R.string.error_download_list_not_validated), ShadowToast.getTextOfLatestToast());
    assertEquals(0, list.adapter.getItemCount());
  }

  @Test
  public void youtubeLinkShowsUnsupportedMessage() {
    DownloadListFragment list = share("https://www.youtube.com/watch?v=abcdefghijk");
    TextView info = list.adLoader.downloadInputView.tvFileInfo;
    assertTrue(info.getText().toString(), info.getText().toString().endsWith(list.getString(R.string.error_unsupported_youtube_video)));
  }
}
