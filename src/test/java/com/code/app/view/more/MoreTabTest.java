/*
 * Exercises the rows of the More menu in a started MainActivity. start finds the MoreTabFragment,
 * and click finds a row by its title resource and calls the adapter's click listener. Each test
 * then checks the started intent, the shown fragment, a dialog, a toast or the night mode. idle,
 * await and texts are public static and shared with other test classes; idle and await alternate
 * simulated looper time with real sleeps so database and network work on other threads can finish.
 */
package com.code.app.view.more;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import com.code.app.view.main.MainActivity;
import com.code.app.view.more.apps.MoreAppView;
import com.code.data.utils.AppConfigHolder;
import com.code.domain.app.model.App;
import com.pelteto.lib.IapManager;
import com.videoreddit.redditdownloader.downloadredditvideo.R;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The drawer's More menu inside the started MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {
  MainActivity activity;
  MoreTabFragment more;

  @Before
  public void start() {
    activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    // Three seconds of looper time let startup settle before the menu fragment is looked up by its
    // container id.
    idle(3000);
    more = (MoreTabFragment) activity.getSupportFragmentManager().findFragmentById(R.id.moreMenus);
  }

  public static void idle(long ms) {
    // Runs in 100 ms steps with a 20 ms real sleep each, so idle(1000) takes at least 200 ms of
    // wall time.
    for (long t = 0; t < ms; t += 100) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      try {
        Thread.sleep(20); // background threads (database, network) run in real time
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
    }
  }

  /** Idles the main looper until done holds, for up to 20 s of real time (background work runs meanwhile). */
  public static boolean await(java.util.function.BooleanSupplier done) {
    // The limit is wall-clock time, not looper time, so slow background work gets the full 20 s.
    // The method returns as soon as done holds and checks once more after the deadline.
    for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; ) {
      if (done.getAsBoolean()) return true;
      idle(100);
    }
    return done.getAsBoolean();
  }

  void click(int titleRes) {
    // Rows are matched by titleRes, and the first match is clicked, followed by one second of
    // idling. If no row matches, the test fails and names the title.
    for (int i = 0; i < more.listAdapter.getCount(); i++) {
      if (((MoreItem) more.listAdapter.getItem(i)).titleRes == titleRes) {
        // Calls the listener as the adapter would, without dispatching a touch.
        more.listAdapter.clickListener.onItemClick(more.listAdapter, more.getView(), i);
        idle(1000);
        return;
      }
    }
    fail("no row " + activity.getString(titleRes));
  }

  public static String texts(android.view.View v) {
    // Collects text depth-first: each TextView adds its text and a newline, then a ViewGroup's
    // children follow in order. Any other view gives an empty string.
    String s = v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() + "\n" : "";
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) s += texts(((android.view.ViewGroup) v).getChildAt(i));
    }
    return s;
  }

  @Test
  public void feedbackMailsTheAppAddress() {
    click(R.string.row_email);
    Intent sent = shadowOf(activity).getNextStartedActivity();
    // A chooser wraps the mail intent in EXTRA_INTENT, so it is unwrapped; otherwise the started
    // intent is the mail itself.
    Intent mail = Intent.ACTION_CHOOSER.equals(sent.getAction()) ? sent.getParcelableExtra(Intent.EXTRA_INTENT) : sent;
    // The address may sit in a mailto data URI or in EXTRA_EMAIL. Both are joined into one string,
    // so either place passes.
    String to = mail.getData() != null ? mail.getData().toString() : "";
    String[] extra = mail.getStringArrayExtra(Intent.EXTRA_EMAIL);
    if (extra != null) to += String.join(",", extra);
    assertTrue(to, to.contains(activity.getString(R.string.app_email)));
  }

  @Test
  public void moreAppWithoutPackageOpensTheDeveloperPage() {
    // Sets one app with a name and no package on the shared default config, then reloads the menu.
    AppConfigHolder.defaultConfig.setApps(new java.util.ArrayList<>(java.util.List.of(new App("Other", null, null, null, null))));
    more.loadMenuItems();
    idle(1000);
    androidx.recyclerview.widget.RecyclerView rows = more.requireView().findViewById(R.id.listView);
    // Only rows laid out as MoreAppView are clicked, each at position 0, which is the single app
    // set above.
    for (int i = 0; i < rows.getChildCount(); i++) {
      if (rows.getChildAt(i) instanceof MoreAppView) {
        MoreAppView apps = (MoreAppView) rows.getChildAt(i);
        apps.listController.clickListener.onItemClick(apps.listController, apps, 0);
      }
    }
    // With no package, the click opens the store's developer page instead of an app page.
    assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", shadowOf(activity).getNextStartedActivity().getDataString());
  }

  @Test
  public void privacyOpensItsPage() {
    click(R.string.title_privacy);
    Fragment shown = null;
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      // Keeps the last PrivacyFragment among the top-level fragments; its url argument must
      // mention privacy.
      if (f instanceof PrivacyFragment) shown = f;
    }
    assertNotNull(shown);
    assertTrue(shown.requireArguments().getString("url").contains("privacy"));
  }

  @Test
  public void upgradeEndsNotBoughtAndRestoreFindsNone() {
    IapManager iap = (IapManager) more.getPelteTo().get();
    click(R.string.row_upgrade_pro);
    String failed = activity.getString(R.string.title_purchase_failed);
    // The purchase flow must end in a dialog whose text includes the failed title, polled for up
    // to 20 s.
    assertTrue(await(() -> ShadowDialog.getLatestDialog() != null
        && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(failed)));
    // Nothing is recorded as bought, and ads stay enabled.
    assertFalse(iap.isPurchased("com.videoreddit.redditdownloader.downloadredditvideo.remove_ads"));
    assertTrue(((com.quatera.lib.AdConfig) more.menuManager.adConfig).isEnabled());
    click(R.string.row_restore_purchase);
    // Restoring with nothing bought reports the result through a toast.
    assertEquals(activity.getString(R.string.message_no_restored_products), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void nightModeSwitches() {
    // The app starts in day mode, and the theme action must switch it to night.
    assertEquals(AppCompatDelegate.MODE_NIGHT_NO, app.util.NightMode.mode(activity));
    androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) more.binding.f;
    // Fires the toolbar menu item by id, as a tap would.
    toolbar.getMenu().performIdentifierAction(R.id.action_theme, 0);
    idle(500);
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, app.util.NightMode.mode(activity));
  }
}
