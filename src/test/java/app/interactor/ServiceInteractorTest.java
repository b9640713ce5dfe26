/*
 * Runs pasted links through the ServiceInteractor taken from the application's injection
 * component, against local servers for media and site pages. A Robolectric shadow records the
 * WebView that gets the DATAPARSER bridge, so the test can feed that bridge the media list a
 * page's script would report, and then the page's end. start picks the interactor and records each
 * callback's file or error. hand drives the bridge, and await steps the main looper until the
 * request's disposable is disposed. The servers start once for the class and stop after all its
 * tests.
 */
package app.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.code.app.MainApplication;
import com.code.data.scrapper.webview.WebViewScrapper;
import com.code.domain.app.model.MediaFile;

import domain.Interactor;
import domain.PendingRequest;
import fetch.FetchArgs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import lang.StringRules;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import server.InstagramServer;
import server.MediaServer;
import server.PinterestServer;
import server.TwitchServer;

/** A pasted link through the ServiceInteractor the app's graph builds, to the media files of its site. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServiceInteractorTest.BridgeWebView.class)
public class ServiceInteractorTest {
  /**
   * Shared by every test of the class. media listens on a free port (0) and serves the files whose
   * URLs the tests expect back.
   */
  private static MediaServer media;
  private static PinterestServer pinterest;
  private static InstagramServer instagram;
  private static TwitchServer twitch;

  /** Keeps the DATAPARSER bridge object a scrapper hands its WebView, as a page's script reaches it. */
  @Implements(WebView.class)
  public static class BridgeWebView extends ShadowWebView {
    /**
     * Set by the shadow and cleared by start; volatile, so a write from another thread is seen by
     * the polling loop in hand.
     */
    public static volatile BridgeWebView last;

    @Implementation
    @Override
    protected void addJavascriptInterface(Object object, String name) {
      // The shadow's own registration runs first, so getJavascriptInterface in hand can return the
      // object.
      super.addJavascriptInterface(object, name);
      // Only the DATAPARSER name marks the WebView; other interfaces leave last as it was.
      if ("DATAPARSER".equals(name)) last = this;
    }
  }

  @BeforeClass
  public static void startServers() throws Exception {
    media = MediaServer.start(0);
    // The site servers need port 443, so bind keeps retrying them while the port is busy.
    pinterest = bind(() -> PinterestServer.start(443));
    instagram = bind(() -> InstagramServer.start(443));
    twitch = bind(() -> TwitchServer.start(443));
  }

  /** Port 443 of a site's loopback address may still be held by another test run for a while. */
  public static <T> T bind(java.util.concurrent.Callable<T> start) throws Exception {
    // Up to 301 attempts one second apart, about five minutes, before the last BindException is
    // rethrown. Any other exception propagates at once.
    for (int i = 0; ; i++) {
      try {
        return start.call();
      } catch (java.net.BindException e) {
        if (i >= 300) throw e;
        Thread.sleep(1000);
      }
    }
  }

  @AfterClass
  public static void stopServers() {
    for (server.StubServer s : new server.StubServer[] {media, pinterest, instagram, twitch}) {
      // A server left null by a failed start is skipped.
      if (s != null) s.stop();
    }
  }

  /**
   * JUnit builds a new instance for each test, so files and error start empty every time; the
   * callback in start fills them.
   */
  private final List<MediaFile> files = new ArrayList<>();
  private Throwable error;

  private ServiceInteractor interactor() {
    return (ServiceInteractor) ((MainApplication) RuntimeEnvironment.getApplication()).diComponent.downloadManagerProvider.get();
  }

  /** Starts the fetch as DownloadController does: the site's interactor, else the generic one. */
  private PendingRequest start(String url) {
    // Cleared so that hand waits for this fetch's WebView, not one left over from an earlier test.
    BridgeWebView.last = null;
    ServiceInteractor services = interactor();
    // Fails early when the interactor does not accept the link.
    assertTrue(services.isServiceIncluded(url));
    Interactor site = StringRules.getService(services.context, url, services.getServiceRegistry());
    // Either callback argument may be null; each non-null one is recorded, and Unit.INSTANCE is
    // the Kotlin function's return value.
    return (site != null ? site : services.genericInteractor).fetch(new FetchArgs(url, 0), (file, e) -> {
      if (file != null) files.add(file);
      if (e != null) error = e;
      return Unit.INSTANCE;
    });
  }

  private void await(PendingRequest request) throws InterruptedException {
    // Each round advances the paused main looper by 50 ms and sleeps 50 ms of real time so
    // background work can progress. At most 400 rounds run, about 20 s of sleep.
    for (int i = 0; i < 400 && !request.disposable.isDisposed(); i++) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
    // A final idle runs callbacks posted after the last round, before the disposed check.
    ShadowLooper.idleMainLooper();
    assertTrue("the fetch ended", request.disposable.isDisposed());
  }

  private void hand(String... results) throws InterruptedException {
    // The wait ends once as many files as results have arrived, or on any error; three results
    // wait for three files.
    hand(() -> files.size() >= results.length || error != null, results);
  }

  /**
   * Waits for the scrape's WebView, then hands its DATAPARSER bridge the media list the page's script finds and,
   * once those files came back (received), the page's end. Tests of other screens that scrape use it too.
   */
  public static void hand(java.util.function.BooleanSupplier received, String... results) throws InterruptedException {
    // Waits up to 400 rounds for a WebView to get the bridge.
    for (int i = 0; i < 400 && BridgeWebView.last == null; i++) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
    assertNotNull("the scrape reached a WebView with the bridge", BridgeWebView.last);
    // Casts the recorded object to the scrapper's bridge type, so an interface of another class
    // fails here.
    WebViewScrapper.DataParserScriptInterface bridge = (WebViewScrapper.DataParserScriptInterface) BridgeWebView.last.getJavascriptInterface("DATAPARSER");
    // Results are joined into one JSON array and reported in the COMMIT_VISIBLE state; items a and
    // b become [a,b].
    bridge.onResult("[" + String.join(",", results) + "]", "COMMIT_VISIBLE");
    for (int i = 0; i < 400 && !received.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
    // FINISHED_LOAD is sent even when the wait runs out, so the fetch can end and await can report
    // the outcome.
    bridge.onResult("", "FINISHED_LOAD");
  }

  /**
   * Builds one bridge item with the url and the fixed title t inserted as they are: json(u, true)
   * gives {"url":"u","isVideo":true,"title":"t"}.
   */
  public static String json(String url, boolean video) {
    return "{\"url\":\"" + url + "\",\"isVideo\":" + video + ",\"title\":\"t\"}";
  }

  /**
   * The media URLs in callback order, for comparison with the expected lists.
   */
  private List<String> urls() {
    List<String> urls = new ArrayList<>();
    for (MediaFile f : files) urls.add(f.getMediaUrl());
    return urls;
  }

  @Test
  public void pinItLinkGivesItsVideoFile() throws Exception {
    PendingRequest request = start("https://pin.it/vid1001");
    hand(json(media.url("media/clip.mp4"), true));
    // The short link must have been followed to the full pin page before the scrape loaded it.
    assertEquals("https://www.pinterest.com/pin/1001/", BridgeWebView.last.getLastLoadedUrl());
    await(request);
    assertNull(error);
    assertEquals(List.of(media.url("media/clip.mp4")), urls());
  }

  @Test
  public void pinterestCarouselGivesAllItsImages() throws Exception {
    PendingRequest request = start("https://www.pinterest.com/pin/1002/");
    hand(json(media.url("media/img1.jpg"), false), json(media.url("media/img2.jpg"), false), json(media.url("media/img3.jpg"), false));
    await(request);
    assertNull(error);
    // Three items go in and three files come out, in the order the bridge listed them.
    assertEquals(List.of(media.url("media/img1.jpg"), media.url("media/img2.jpg"), media.url("media/img3.jpg")), urls());
  }

  @Test
  public void instagramPostGivesItsMedia() throws Exception {
    // There is no hand call here: this link finishes from the servers alone, without a bridge
    // result.
    await(start("https://www.instagram.com/p/StandInVid1/"));
    assertNull(error);
    assertEquals(List.of(media.url("media/clip.mp4")), urls());
    assertTrue(files.get(0).isVideo());
  }

  @Test
  public void twitchClipWithoutCredentialsEndsInTheCodesError() throws Exception {
    await(start("https://clips.twitch.tv/StandInClip1"));
    // The stand-in's token endpoint refuses the empty client id; without a token the clip list stays empty.
    assertEquals(List.of("POST id.twitch.tv/oauth2/token?client_id=&client_secret=&grant_type=client_credentials"), twitch.requests());
    // The error's text is the assertion message. The check expects a ServiceException whose
    // message starts with Page not found.
    assertTrue(String.valueOf(error), error instanceof errors.ServiceException && error.getMessage().startsWith("Page not found"));
    assertTrue(files.isEmpty());
  }

  @Test
  public void bridgeResultBecomesMediaFiles() throws Exception {
    // Whichever interactor start picks for this link, the bridge item must come back as one video
    // file with the same URL.
    PendingRequest request = start("https://twitter.com/someone/status/1");
    hand(json(media.url("media/clip.mp4"), true));
    await(request);
    assertNull(error);
    assertEquals(List.of(media.url("media/clip.mp4")), urls());
    assertTrue(files.get(0).isVideo());
  }

  @Test
  public void youtubeLinkIsRejected() {
    ServiceInteractor services = interactor();
    String url = "https://www.youtube.com/watch?v=abcdefghijk";
    // Both checks reject the link, so no fetch or WebView is started.
    assertFalse(services.isServiceIncluded(url));
    assertNull(StringRules.getService(services.context, url, services.getServiceRegistry()));
  }
}
