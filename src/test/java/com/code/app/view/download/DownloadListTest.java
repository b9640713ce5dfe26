package com.code.app.view.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.code.app.MainApplication;
import com.code.app.downloader.model.DownloadData;
import com.code.app.downloader.model.DownloadStatus;
import com.code.app.view.main.MainActivity;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import commands.AddCommand;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.MediaServer;

/** The downloads list of the started MainActivity, with downloads made by the app's engine from the media server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadListTest {
  private static MediaServer media;
  private DownloadListFragment list;

  @BeforeClass
  public static void startServer() throws Exception {
    org.robolectric.shadows.ShadowLog.stream = System.out;
    media = MediaServer.start(0);
  }

  @AfterClass
  public static void stopServer() {
    media.stop();
  }

  @Before
  public void start() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    list = (DownloadListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.downloadList);
    await("list set up", () -> list.adapter != null && list.adapter.clickListener != null);
  }

  @After
  public void clear() {
    media.throttle(0);
    engine().handleCommand(new commands.DeleteAllCommand());
    await("list cleared", () -> list.adapter.getItemCount() == 0);
  }

  private static com.code.app.downloader.DownloadController engine() {
    return (com.code.app.downloader.DownloadController) ((MainApplication) RuntimeEnvironment.getApplication()).downloader;
  }

  private File add(String path, String name) {
    Context app = RuntimeEnvironment.getApplication();
    File file = new File(app.getExternalFilesDir("Download"), name);
    DownloadData data = new DownloadData();
    data.setDataUid(media.url(path) + "?" + name);
    data.setDownloadUrl(media.url(path) + "?" + name);
    data.setTitle(name);
    data.setDownloadFile(file.getAbsolutePath());
    engine().handleCommand(new AddCommand(data));
    return file;
  }

  private void await(String what, java.util.function.BooleanSupplier done) {
    try {
      AddLinkDialogTest.await(what, done);
    } catch (AssertionError e) {
      StringBuilder rows = new StringBuilder();
      for (int i = 0; i < list.adapter.getItemCount(); i++) rows.append(' ').append(names().get(i)).append('=').append(status(i)).append(' ').append(item(i).update.getError());
      throw new AssertionError(e.getMessage() + rows);
    }
  }

  /** Adds a download and waits for its row to end completed. */
  private File added(String path, String name) {
    File file = add(path, name);
    await(name + " completed", () -> names().contains(name) && status(names().indexOf(name)) == DownloadStatus.COMPLETED);
    return file;
  }

  private DownloadItem item(int position) {
    return (DownloadItem) list.adapter.getItem(position);
  }

  private DownloadStatus status(int position) {
    return list.adapter.getItemCount() > position ? item(position).update.getStatus() : null;
  }

  private View row(int position) {
    RecyclerView view = (RecyclerView) list.getBinding().listView;
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 1080, 1920);
    return view.findViewHolderForAdapterPosition(position).itemView;
  }

  private List<String> names() {
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.adapter.getItemCount(); i++) names.add(new File(item(i).update.getDownloadFile()).getName());
    return names;
  }

  /** Clicks the view of the latest dialog (sheet) whose text is that string resource. */
  private void clickInDialog(int text) {
    ShadowLooper.idleMainLooper();
    Dialog dialog = ShadowDialog.getLatestDialog();
    View found = find(dialog.getWindow().getDecorView(), list.getString(text));
    assertNotNull(list.getString(text), found);
    while (!found.hasOnClickListeners() && found.getParent() instanceof View) found = (View) found.getParent();
    found.performClick();
    ShadowLooper.idleMainLooper();
  }

  private static View find(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  @Test
  public void emptyListShowsTheEmptyState() {
    await("empty state", () -> ((View) list.adapter.emptyViewHolder).getVisibility() == View.VISIBLE);
    assertEquals(0, list.adapter.getItemCount());
  }

  @Test
  public void rowButtonPausesAndResumes() {
    media.throttle(2_000);
    add("media/clip.mp4", "pause.mp4");
    await("downloading row", () -> status(0) == DownloadStatus.DOWNLOADING);
    row(0).findViewById(R.id.ibDownload).performClick();
    await("paused row", () -> status(0) == DownloadStatus.PAUSED);
    media.throttle(0);
    row(0).findViewById(R.id.ibDownload).performClick();
    await("completed row", () -> status(0) == DownloadStatus.COMPLETED);
  }

  @Test
  public void removeAndDeleteFileRemovesRowAndFile() {
    File file = added("media/clip.mp4", "delete.mp4");
    assertTrue(file.exists());
    row(0).findViewById(R.id.ibDelete).performClick();
    clickInDialog(R.string.btn_remove_delete_file);
    await("row removed", () -> list.adapter.getItemCount() == 0);
    await("file deleted", () -> !file.exists());
  }
}
