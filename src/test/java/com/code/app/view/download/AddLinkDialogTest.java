/*
 * Robolectric tests drive the add-link dialog that MainActivity opens when a link is shared to it,
 * against local media, Pinterest and Instagram servers started once for the whole class. share()
 * builds the activity from an ACTION_SEND intent and returns the downloads fragment once its
 * dialog input view exists. Each test then edits entries, presses dialog buttons and checks the
 * fragment's list, toasts, WebView state or cookies. The static await advances the main looper in
 * 50 ms steps so that background fetches can post their results. Downloads a test adds go through
 * the app's controller, so they are removed again with DeleteAllCommand before the test ends.
 */
package com.code.app.view.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.interactor.ServiceInteractorTest;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.code.app.view.main.MainActivity;
import com.code.data.utils.AppConfigHolder;
import com.code.app.MainApplication;
import com.code.app.data.AppConfigRepository;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.code.app.downloader.model.FileInfo;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import configfetch.ConfigInfo;
import firebase.FirebaseApp;
import remoteconfig.RemoteConfigComponent;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.InstagramServer;
import server.MediaServer;
import server.PinterestServer;

/** The add-link dialog of the started MainActivity: a shared link fetched, entries picked, downloads in the list. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = ServiceInteractorTest.BridgeWebView.class)
public class AddLinkDialogTest {
  /**
   * Serves the files behind every media.url(...) link; it is shared by all tests, so requests and
   * state carry over between them.
   */
  private static MediaServer media;
  private static PinterestServer pinterest;
  private static InstagramServer instagram;

  @BeforeClass
  public static void startServers() throws Exception {
    // App and Robolectric log lines go to the console, which helps when an await times out.
    org.robolectric.shadows.ShadowLog.stream = System.out;
    // Port 0 rather than a fixed port; links to the server are always built through media.url.
    media = MediaServer.start(0);
    pinterest = ServiceInteractorTest.bind(() -> PinterestServer.start(443));
    instagram = ServiceInteractorTest.bind(() -> InstagramServer.start(443));
  }

  @AfterClass
  public static void stopServers() {
    pinterest.stop();
    instagram.stop();
    media.stop();
  }

  /**
   * Checks the condition before any idling, so a condition that already holds returns at once;
   * otherwise each round advances the looper by 50 ms, and the test fails with "timed out: " plus
   * the label after 20 s of wall-clock time.
   */
  static void await(String what, BooleanSupplier done) {
    for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean(); ) {
      assertTrue("timed out: " + what, System.currentTimeMillis() < end);
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }
  }

  /** MainActivity started with a link shared to it, as Android hands it over. */
  static DownloadListFragment share(String link) {
    // The link travels as EXTRA_TEXT of a text/plain ACTION_SEND, which is the form a share sheet
    // delivers.
    Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    DownloadListFragment list = (DownloadListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.downloadList);
    // Both adLoader and its downloadInputView must exist before callers dereference
    // list.adLoader.downloadInputView.
    await("dialog", () -> list.adLoader != null && list.adLoader.downloadInputView != null);
    return list;
  }

  @Test
  public void emptyNameIsRefused() {
    DownloadListFragment list = share(media.url("media/clip.mp4"));
    DownloadInputView input = list.adLoader.downloadInputView;
    // Entries arrive asynchronously, and getItem(0) on an empty adapter would fail, so the test
    // waits for at least one entry first.
    await("the link's entry", () -> !input.getAdapter().getItems().isEmpty());
    FileInfo first = (FileInfo) input.getAdapter().getItem(0);
    // A blank title has to fail validation when the positive button is pressed.
    first.setTitle("");
    list.adLoader.getAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Runs the work that the click posted, so the assertions below see its result.
    ShadowLooper.idleMainLooper();
    assertEquals(list.getString(R.string.error_file_empty), first.getValidateMessage());
    assertEquals(list.getString(R.string.error_download_list_not_validated), ShadowToast.getTextOfLatestToast());
    // The refused submit must add no download row.
    assertEquals(0, list.adapter.getItemCount());
  }

  @Test
  public void titleWithADotKeepsTheFileExtension() {
    DownloadListFragment list = share(media.url("media/clip.mp4"));
    DownloadInputView input = list.adLoader.downloadInputView;
    await("the link's entry", () -> !input.getAdapter().getItems().isEmpty());
    FileInfo first = (FileInfo) input.getAdapter().getItem(0);
    // The title contains a dot, yet the expected name still gains ".mp4": "My.clip" becomes
    // "My.clip.mp4", and ".clip" is not taken as the extension.
    first.setTitle("My.clip");
    list.adLoader.getAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("My.clip.mp4", first.getFileName());
    ((com.code.app.downloader.DownloadController) ((MainApplication) RuntimeEnvironment.getApplication()).downloader).handleCommand(new commands.DeleteAllCommand());
    // Waits until the delete-all command has emptied the list, so later tests start clean.
    await("downloads removed", () -> list.adapter.getItemCount() == 0);
  }

  @Test
  public void youtubeLinkShowsUnsupportedMessage() {
    // A YouTube link only yields an info message, so no server is involved.
    DownloadListFragment list = share("https://www.youtube.com/watch?v=abcdefghijk");
    TextView info = list.adLoader.downloadInputView.tvFileInfo;
    // The check uses endsWith because the message may follow other text; the actual text is shown
    // on failure.
    assertTrue(info.getText().toString(), info.getText().toString().endsWith(list.getString(R.string.error_unsupported_youtube_video)));
  }

  @Test
  public void pinterestEntriesCheckedBecomeDownloads() throws Exception {
    // Resets the static BridgeWebView.last before this share.
    ServiceInteractorTest.BridgeWebView.last = null;
    DownloadListFragment list = share("https://www.pinterest.com/pin/1002/");
    DownloadInputView input = list.adLoader.downloadInputView;
    // The same list object is polled below, so the checks depend on the adapter filling it in
    // place.
    List<?> items = input.getAdapter().getItems();
    ServiceInteractorTest.hand(() -> items.size() >= 3, ServiceInteractorTest.json(media.url("media/img1.jpg"), false),
        ServiceInteractorTest.json(media.url("media/img2.jpg"), false), ServiceInteractorTest.json(media.url("media/img3.jpg"), false));
    // Three entries are not enough by themselves; each one must also report isFetched().
    await("three entries fetched", () -> items.size() == 3 && items.stream().allMatch(f -> ((FileInfo) f).isFetched()));
    // message_file_info is formatted with the count, 3 here.
    assertEquals(list.getString(R.string.message_file_info, 3), input.tvFileInfo.getText().toString());
    // The row's view holder stays null until the RecyclerView has laid it out while the looper
    // runs.
    await("first row laid out", () -> input.getFileListView().findViewHolderForAdapterPosition(0) != null);
    ((CheckBox) input.getFileListView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cbSelect)).performClick();
    // Storage permission is granted before the click, so the positive button goes on to add
    // downloads.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    list.adLoader.getAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Three entries were fetched and the first row's checkbox was clicked once, so two downloads
    // are expected.
    await("two downloads in the list", () -> list.adapter.getItemCount() == 2);
    // The engine outlives the test's application: its downloads are removed for the other tests.
    ((com.code.app.downloader.DownloadController) ((MainApplication) RuntimeEnvironment.getApplication()).downloader).handleCommand(new commands.DeleteAllCommand());
    await("downloads removed", () -> list.adapter.getItemCount() == 0);
  }

  /**
   * The sign-in screen must load exactly this URL, which the config below names.
   */
  private static final String LOGIN = "https://www.instagram.com/accounts/login/";

  /** The remote config's active app_configs: Instagram's selector forces sign-in, signed in by a "sessionid" cookie. */
  private static void instagramNeedsSignIn() throws Exception {
    // The config is passed as a JSON string under app_configs and LOGIN is spliced into it; the
    // pattern "sessionid=.+" needs a non-empty value after the equals sign, so the cookie
    // "sessionid=s1" set by the tests matches it.
    String configs = "{\"versionCode\":2408270,\"ins\":{\"rlgnfc\":true,\"rlgnInfo\":{\"rqLgnUrl\":\"" + LOGIN
        + "\",\"rqLgnCDs\":[\"instagram.com\"],\"rqLgnCSgdIPat\":\"sessionid=.+\"}}}";
    ((RemoteConfigComponent) FirebaseApp.getInstance().get(RemoteConfigComponent.class)).getDefault().activatedConfigs.putBlocking(
        new ConfigInfo(new JSONObject().put("app_configs", configs), new Date(), new JSONArray(), new JSONObject(), 0));
    // After activation, the config is reloaded through the AppConfigRepository and passed to
    // AppConfigHolder.use, so the running app picks it up.
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    AppConfigHolder.use(((AppConfigRepository) app.diComponent.cookieProvider.get()).loadAppConfig());
    // Each test starts signed out unless it sets the session cookie itself.
    CookieManager.getInstance().removeAllCookies(null);
  }

  private static final String POST = "https://www.instagram.com/p/StandInVid1/";

  /**
   * Counts the POST page requests the Instagram server recorded; the server keeps its log across
   * tests, so callers compare counts before and after instead of absolute sizes.
   */
  private static List<String> postFetches() {
    return instagram.requests().stream().filter(r -> r.startsWith("GET www.instagram.com/p/StandInVid1")).collect(java.util.stream.Collectors.toList());
  }

  @Test
  public void signInSessionLeadsToTheFetch() throws Exception {
    instagramNeedsSignIn();
    // This baseline is what later proves that no fetch happened before sign-in and that one
    // happened after it.
    int fetches = postFetches().size();
    DownloadListFragment list = share(POST);
    // Because the config requires sign-in, the dialog first asks for it, and its positive action
    // opens WebSignInFragment.
    MaterialDialog alert = (MaterialDialog) list.adLoader.getCurrentDialog();
    DialogActionExtKt.getActionButton(alert, WhichButton.POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    androidx.fragment.app.FragmentManager fragments = list.requireActivity().getSupportFragmentManager();
    WebSignInFragment signIn = (WebSignInFragment) fragments.findFragmentByTag("WebSignInFragment");
    WebView web = (WebView) signIn.getBinding().child;
    assertEquals(LOGIN, shadowOf(web).getLastLoadedUrl());
    assertTrue(web.getSettings().getUserAgentString(), web.getSettings().getUserAgentString().contains("; wv) AppleWebKit"));
    assertTrue(shadowOf(web).getJavascriptInterface("HTMLOUT") instanceof HtmlOutputBridge);
    // No post request is made while the user is not signed in.
    assertEquals(fetches, postFetches().size());
    // The page signs in: the site sets its session cookie and the client sees the page, then closes the screen.
    CookieManager.getInstance().setCookie("https://www.instagram.com", "sessionid=s1");
    // Committing a visible page is what makes the client check for the session cookie.
    shadowOf(web).getWebViewClient().onPageCommitVisible(web, "https://www.instagram.com/");
    await("sign-in closed and the post fetched", () -> fragments.findFragmentByTag("WebSignInFragment") == null && postFetches().size() > fetches
        && !list.adLoader.downloadInputView.getAdapter().getItems().isEmpty());
    // Sign-in also copies the cookies into the persistent jar kept in the fragment's preferences.
    assertFalse(new SharedPrefsCookiePersistor(signIn.preferences).loadAll().isEmpty());
    // Signed in from the dialog, its button now asks to log out.
    list.adLoader.downloadInputView.findViewById(R.id.btnLogin).performClick();
    ShadowLooper.idleMainLooper();
    // The btnLogin click opens a new dialog, so the latest dialog is the log-out prompt.
    MaterialDialog logOut = (MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    assertEquals(list.getString(R.string.btn_logout), DialogActionExtKt.getActionButton(logOut, WhichButton.POSITIVE).getText().toString());
  }

  @Test
  public void logOutClearsTheSessionAndItsCookies() throws Exception {
    instagramNeedsSignIn();
    // The cookie is set before sharing, so the dialog opens already signed in.
    CookieManager.getInstance().setCookie("https://www.instagram.com", "sessionid=s1");
    DownloadListFragment list = share(POST);
    // This jar reads the same preferences the loader uses; a non-empty jar shows the cookies were
    // saved when the dialog opened.
    SharedPrefsCookiePersistor jar = new SharedPrefsCookiePersistor(list.adLoader.getPreferences().get());
    assertFalse(jar.loadAll().isEmpty());
    TextView button = list.adLoader.downloadInputView.findViewById(R.id.btnLogin);
    assertEquals(list.getString(R.string.btn_logout), button.getText().toString());
    button.performClick();
    ShadowLooper.idleMainLooper();
    // Confirms the log-out prompt.
    DialogActionExtKt.getActionButton((MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    // Log-out must clear the WebView's cookies and the persisted jar, and the button must go back
    // to its login label.
    assertEquals(null, CookieManager.getInstance().getCookie("https://www.instagram.com"));
    assertTrue(jar.loadAll().isEmpty());
    assertEquals(list.getString(R.string.btn_login), button.getText().toString());
  }
}
