/*
 * Robolectric tests of the downloads list in MainActivity, with real downloads that the app's
 * DownloadController fetches from a local media server. Before each test the activity is built,
 * the fragment's adapter, click listener and first page are awaited, and clear() removes whatever
 * downloads remain; clear() runs again after each test. add() queues a DownloadData through
 * AddCommand, while added() and completed() also wait for the row to reach COMPLETED. row() forces
 * a layout so that view holders exist, and clickInDialog() finds and clicks a dialog control by
 * its text. Tests press row buttons, menu items, the sort and filter callbacks and the folder
 * picker, then check rows, files on disk, the clipboard and preferences.
 */
package com.code.app.view.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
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
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import server.MediaServer;

/** The downloads list of the started MainActivity, with downloads made by the app's engine from the media server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadListTest {
  /**
   * One server for the whole class; its throttle setting is shared, so clear() resets it.
   */
  private static MediaServer media;
  /**
   * A fresh fragment from a newly built activity for each test.
   */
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
    // The first page counts as loaded once the view model's reset LiveData holds a value.
    await("first page", () -> list.adapter != null && list.adapter.clickListener != null && list.getViewModel().getReset().getValue() != null);
    clear(); // what other test classes left in the engine
  }

  @After
  public void clear() {
    // Throttling is switched off first, so the deletion and the next test are not slowed by a
    // previous test's throttle.
    media.throttle(0);
    engine().handleCommand(new commands.DeleteAllCommand());
    // Waiting here means the following test sees an empty adapter.
    await("list cleared", () -> list.adapter.getItemCount() == 0);
  }

  private static com.code.app.downloader.DownloadController engine() {
    return (com.code.app.downloader.DownloadController) ((MainApplication) RuntimeEnvironment.getApplication()).downloader;
  }

  /**
   * Download uid and URL are both the media URL plus "?" and the name, such as
   * media/img1.jpg?a.jpg, so files added from the same path stay distinct; the Instagram-style
   * original URL is built from the name and read back by the copy-URL test; only ".mp4" names are
   * flagged as video. Returns without waiting for the download.
   */
  private File add(String path, String name) {
    Context app = RuntimeEnvironment.getApplication();
    File file = new File(app.getExternalFilesDir("Download"), name);
    DownloadData data = new DownloadData();
    data.setDataUid(media.url(path) + "?" + name);
    data.setDownloadUrl(media.url(path) + "?" + name);
    data.setDownloadOriginalUrl("https://www.instagram.com/p/" + name + "/");
    data.setTitle(name);
    data.setDownloadFile(file.getAbsolutePath());
    data.setVideo(name.endsWith(".mp4"));
    engine().handleCommand(new AddCommand(data));
    return file;
  }

  /**
   * On timeout, the failure is rethrown with each row appended as name=status followed by its
   * error, for example " a.jpg=COMPLETED null", so a stuck download is visible in the message.
   */
  private void await(String what, BooleanSupplier done) {
    try {
      for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean(); ) {
        assertTrue("timed out: " + what, System.currentTimeMillis() < end);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      }
    } catch (AssertionError e) {
      StringBuilder rows = new StringBuilder();
      for (int i = 0; i < list.adapter.getCount(); i++) rows.append(' ').append(names().get(i)).append('=').append(status(i)).append(' ').append(item(i).update.getError());
      throw new AssertionError(e.getMessage() + rows);
    }
  }

  /** Adds a download and waits for its row to end completed. */
  private File added(String path, String name) {
    File file = add(path, name);
    // The row is found by file name rather than position, because sorting can place it anywhere.
    await(name + " completed", () -> names().contains(name) && status(names().indexOf(name)) == DownloadStatus.COMPLETED);
    return file;
  }

  private DownloadItem item(int position) {
    return (DownloadItem) list.adapter.getItem(position);
  }

  private DownloadStatus status(int position) {
    // Returns null for a position past the end instead of failing, so awaits can poll status(0)
    // before any row exists.
    return list.adapter.getCount() > position ? item(position).update.getStatus() : null;
  }

  private View row(int position) {
    RecyclerView view = (RecyclerView) list.getBinding().listView;
    // Measuring and laying out at 1080x1920 makes the RecyclerView bind holders;
    // findViewHolderForAdapterPosition still returns null for a position that is not laid out.
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 1080, 1920);
    return view.findViewHolderForAdapterPosition(position).itemView;
  }

  private List<String> names() {
    List<String> names = new ArrayList<>();
    // Names come from the download file's path, not from the title, so a rename shows up here.
    for (int i = 0; i < list.adapter.getCount(); i++) names.add(new File(item(i).update.getDownloadFile()).getName());
    return names;
  }

  private RadioButton radio(int id) {
    // A bare RadioButton whose id is a string resource id, handed to the sort and filter callbacks
    // as if it had been chosen.
    RadioButton button = new RadioButton(list.requireContext());
    button.setId(id);
    return button;
  }

  private static String media(String name) {
    // Only ".mp4" names get the clip; every other name, "d.txt" included, downloads the image.
    return name.endsWith(".mp4") ? "media/clip.mp4" : "media/img1.jpg";
  }

  /** Downloads these files one after another; the rows' names. */
  private List<String> completed(String... names) {
    // Each file completes before the next is added, so the added order is fixed as given; the
    // "oldest first" check relies on this.
    for (String name : names) added(media(name), name);
    return names();
  }

  private File file(int position) {
    return new File(item(position).update.getDownloadFile());
  }

  /** Clicks the view of the latest dialog (sheet) whose text is that string resource. */
  private void clickInDialog(int text) {
    // Idles first so that the dialog opened by the previous click exists.
    ShadowLooper.idleMainLooper();
    Dialog dialog = ShadowDialog.getLatestDialog();
    View found = find(dialog.getWindow().getDecorView(), list.getString(text));
    assertNotNull(list.getString(text), found);
    while (!found.hasOnClickListeners() && found.getParent() instanceof View) found = (View) found.getParent();
    found.performClick();
    ShadowLooper.idleMainLooper();
  }

  private static View find(View view, String text) {
    // With null text, the first EditText matches; otherwise a TextView with exactly that text
    // matches. The search is depth-first and returns the first hit.
    if (view instanceof TextView && (text == null ? view instanceof EditText : text.contentEquals(((TextView) view).getText()))) return view;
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
    // Throttling keeps the download running long enough to observe DOWNLOADING and pause it.
    media.throttle(2_000);
    add("media/clip.mp4", "pause.mp4");
    await("downloading row", () -> status(0) == DownloadStatus.DOWNLOADING);
    // The same ibDownload button pauses the row now and resumes it below.
    row(0).findViewById(R.id.ibDownload).performClick();
    await("paused row", () -> status(0) == DownloadStatus.PAUSED);
    // Throttling is lifted before resuming, so completion fits inside the 20 s wait.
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

  @Test
  public void rowsAppearAndEndCompleted() {
    // The three files are queued without waiting, so the downloads run concurrently.
    for (String name : List.of("a.jpg", "b.jpg", "c.mp4")) add(media(name), name);
    BooleanSupplier threeCompleted = () -> names().size() == 3 && names().containsAll(List.of("a.jpg", "b.jpg", "c.mp4"))
        && IntStream.range(0, 3).allMatch(i -> status(i) == DownloadStatus.COMPLETED);
    await("3 completed rows", threeCompleted);
    // The looper keeps running another 1.5 s, so a duplicated row or a status that falls back
    // would break the condition checked next.
    for (long end = System.currentTimeMillis() + 1_500; System.currentTimeMillis() < end; ) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    assertTrue("rows stay completed, once each", threeCompleted.getAsBoolean());
  }

  @Test
  public void filterHidesRowsAndSortReorders() {
    completed("b.jpg", "c.mp4", "a.jpg");
    // Sorting needs both the sort_by and sort_order keys; each call passes a fake button for one
    // of them.
    new SortOptionSelectedCallback(list).invoke(radio(R.string.title_sort_by_name), "sort_by");
    new SortOptionSelectedCallback(list).invoke(radio(R.string.title_order_asc), "sort_order");
    await("sorted by name", () -> names().equals(List.of("a.jpg", "b.jpg", "c.mp4")));
    new SortOptionSelectedCallback(list).invoke(radio(R.string.title_order_desc), "sort_order");
    await("sorted by name descending", () -> names().equals(List.of("c.mp4", "b.jpg", "a.jpg")));
    new SortOptionSelectedCallback(list).invoke(radio(R.string.title_sort_by_added), "sort_by");
    new SortOptionSelectedCallback(list).invoke(radio(R.string.title_order_asc), "sort_order");
    // By added date ascending, the order is b, c, a, the order in which completed() added them.
    await("oldest first", () -> names().equals(List.of("b.jpg", "c.mp4", "a.jpg")));
    new FilterChangeListener(list).invoke(radio(R.string.title_file_type_video), "group_filter_file_type");
    await("only the video", () -> names().equals(List.of("c.mp4")));
    // An id that matches no option is passed here; the added() call below waits for the d.txt row,
    // so the video-only filter must be gone by then.
    new FilterChangeListener(list).invoke(radio(-1), "group_filter_file_type");
    added("media/img1.jpg", "d.txt");
    new FilterChangeListener(list).invoke(radio(R.string.title_file_type_file), "group_filter_file_type");
    // Under the file type, only d.txt is expected, not the .jpg or .mp4 rows.
    await("only the other file", () -> names().equals(List.of("d.txt")));
  }

  @Test
  public void completedRowShowsItsLayoutSummaryAndPageUrl() {
    added("media/img1.jpg", "done.jpg");
    assertNotNull(row(0).findViewById(R.id.ibRepost)); // the completed layout's share button
    // startsWith is used because the summary continues after the completed count.
    await("summary", () -> ((TextView) list.getBinding().tvSummary).getText().toString().startsWith("Total: 1, completed: 1,"));
    // The menu listener is built directly for position 0 instead of opening the popup.
    new DownloadItemMenuListener(list, 0, item(0)).onMenuItemClick(new RoboMenuItem(R.id.action_copy_url));
    ClipboardManager clipboard = (ClipboardManager) list.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
    // The copied text is the original URL that add() built from the name.
    assertEquals("https://www.instagram.com/p/done.jpg/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
  }

  @Test
  public void removeDropsRowAndKeepsFile() {
    File file = added("media/img1.jpg", "kept.jpg");
    row(0).findViewById(R.id.ibDelete).performClick();
    clickInDialog(R.string.btn_remove);
    await("row removed", () -> list.adapter.getItemCount() == 0);
    assertTrue(file.exists());
  }

  @Test
  public void deletedFileCountsAsMissing() {
    ShadowStatFs.registerStats("/", 1_000_000, 1_000_000, 1_000_000); // a volume with free space, as on a device
    File file = added("media/img1.jpg", "gone.jpg");
    // The file is deleted directly, and reload() makes the view model check file existence again.
    assertTrue(file.delete());
    list.getViewModel().reload();
    await("file missing", () -> !item(0).update.isDownloadFileExist());
  }

  @Test
  public void textsReadPlainWithTheirPlaceholders() {
    // Both placeholder values must appear in the formatted text, in this order, possibly across
    // lines.
    assertTrue(list.getString(R.string.message_select_download_folder_submessage, "/x", "/y").matches("(?s).*/x.*/y.*"));
    assertNotEquals(list.getString(R.string.title_dialog_external_file_permission), list.getString(R.string.message_dialog_external_file_permission));
    assertFalse(list.getString(R.string.error_file_not_found_message).contains("message"));
  }

  @Test
  public void selectionModeDeletesSelectedRows() {
    List<String> names = completed("a.jpg", "b.jpg", "c.jpg");
    // Files are captured before deletion, because their rows disappear afterwards.
    File first = file(0), second = file(1), kept = file(2);
    // A long click starts selection mode with row 0, and a plain click then adds row 1.
    row(0).performLongClick();
    row(1).performClick();
    // The action is sent straight to the mode callback with the fragment's current actionMode.
    list.actionModeCallback.onActionItemClicked(list.actionMode, new RoboMenuItem(R.id.action_delete_all));
    clickInDialog(R.string.btn_delete_all);
    // Only the third name may remain, and the first two files must be gone from disk.
    await("selected rows deleted", () -> names().equals(List.of(names.get(2))) && !first.exists() && !second.exists());
    assertTrue(kept.exists());
  }

  @Test
  public void selectionModePausesSelectedRows() {
    media.throttle(2_000);
    add("media/clip.mp4", "pause.mp4");
    await("downloading row", () -> status(0) == DownloadStatus.DOWNLOADING);
    row(0).performLongClick();
    list.actionModeCallback.onActionItemClicked(list.actionMode, new RoboMenuItem(R.id.action_pause_all));
    await("paused row", () -> status(0) == DownloadStatus.PAUSED);
  }

  @Test
  public void renameFromRowMenuChangesFileAndRow() {
    File file = added("media/img1.jpg", "old.jpg");
    // Write permission is granted before renaming.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    new DownloadItemMenuListener(list, 0, item(0)).onMenuItemClick(new RoboMenuItem(R.id.action_rename));
    ShadowLooper.idleMainLooper();
    ((EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), null)).setText("new");
    // The typed name "new" is confirmed with the dialog's OK button.
    clickInDialog(android.R.string.ok);
    File renamed = new File(file.getParentFile(), "new.jpg");
    // The renamed file keeps the ".jpg" extension, and the old file must no longer exist.
    await("renamed", () -> names().equals(List.of("new.jpg")) && renamed.exists() && !file.exists());
  }

  @Test
  public void pickedFolderIsKeptAndShown() {
    MainActivity activity = (MainActivity) list.requireActivity();
    ((TextView) list.getBinding().tvLocation).performClick();
    // Tapping the location label must start a document-tree picker for a result.
    Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
    // Tree URI that the external storage provider would return for the primary volume's Movies
    // folder.
    Uri tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Movies");
    shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree));
    // The picked tree must appear as an absolute path under external storage, be saved under the
    // download-location preference, and come with a persisted write permission.
    String folder = new File(Environment.getExternalStorageDirectory(), "Movies").getAbsolutePath();
    await("folder shown", () -> folder.contentEquals(((TextView) list.getBinding().tvLocation).getText()));
    assertEquals(folder, PreferenceManager.getDefaultSharedPreferences(activity).getString(list.getString(R.string.pref_key_download_location), null));
    assertTrue(activity.getContentResolver().getPersistedUriPermissions().stream().anyMatch(p -> p.getUri().equals(tree) && p.isWritePermission()));
  }
}
