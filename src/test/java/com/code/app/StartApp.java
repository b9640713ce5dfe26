/*
 * Boots the app under Robolectric as a launcher would and records what it shows. start() builds a
 * launcher MAIN intent, or a SEND intent carrying the start.link text when that property is
 * non-empty. It runs MainActivity through setup and advances the main looper in 100 ms steps. It
 * then writes the visible view tree and every captured log entry to two files under target. dump
 * walks the tree depth first and indents each level by two spaces.
 */
package com.code.app;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.code.app.view.main.MainActivity;

import java.io.File;
import java.io.PrintWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start, as Android does it: the manifest's Application, then the launcher activity
 * (handed a shared link when -Dstart.link is given). The main looper runs for -Dstart.millis
 * (default 3000); the shown views go to target/start-views.txt and the app's log to
 * target/start-log.txt.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.link=URL]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void start() throws Exception {
    // Sending log output to stdout lets the run be followed live, while ShadowLog still keeps the
    // entries that are written to the file at the end.
    ShadowLog.stream = System.out;
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    String link = System.getProperty("start.link");
    // An empty property counts as absent, so passing -Dstart.link= with no value still gives the
    // launcher start.
    if (link != null && !link.isEmpty()) {
      intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
    }
    // setup() drives create, start, postCreate, resume and visible, so the window has a decor view
    // before the looper is advanced.
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    long millis = Long.parseLong(System.getProperty("start.millis", "3000"));
    // The looper always moves in whole 100 ms steps. 3000 gives 30 steps, and 250 runs steps at t
    // = 0, 100 and 200, which is 300 ms. A non-numeric property makes parseLong throw before any
    // output is written.
    for (long t = 0; t < millis; t += 100) {
      ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
    View root = controller.get().getWindow().getDecorView().getRootView();
    // The result of mkdirs is ignored. If the folder still cannot be made, the PrintWriter
    // constructor throws FileNotFoundException.
    new File("target").mkdirs();
    try (PrintWriter views = new PrintWriter("target/start-views.txt")) {
      dump(root, "", views);
    }
    try (PrintWriter log = new PrintWriter("target/start-log.txt")) {
      for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
        log.println(item.type + " " + item.tag + ": " + item.msg + (item.throwable != null ? " " + item.throwable : ""));
      }
    }
  }

  /**
   * Pre-order walk. A view that is not VISIBLE returns at once, so its whole subtree is left out,
   * including children that are themselves visible.
   */
  private static void dump(View view, String indent, PrintWriter out) {
    if (view.getVisibility() != View.VISIBLE) return;
    // Views without a positive id, such as those with View.NO_ID (-1), print only their class
    // name.
    String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
    out.println(indent + view.getClass().getSimpleName() + " " + name
        + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
      }
    }
  }
}
