// Stand-in for Firebase Crashlytics: reports are appended to a local log in the app's files, nothing is sent.
package com.google.firebase.crashlytics;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import firebase.FirebaseApp;

public final class FirebaseCrashlytics extends crashlytics.CrashlyticsComponent {
  private final Context context;
  private volatile boolean initialized;
  private volatile String userId;

  public FirebaseCrashlytics(Context context) {
    this.context = context;
  }

  public static FirebaseCrashlytics getInstance() {
    FirebaseCrashlytics instance = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
    if (instance == null) {
      throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }
    return instance;
  }

  /** The local report log: crashlytics/reports.log under the app's files. */
  public File getLogFile() {
    return new File(new File(context.getFilesDir(), "crashlytics"), "reports.log");
  }

  /** Starts reporting: as the SDK does, an uncaught exception is written to the report log, then handed on. */
  @Override
  public void initialize() {
    initialized = true;
    append("init", "crash reporting started");
    Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
      recordException(error);
      if (previous != null) {
        previous.uncaughtException(thread, error);
      }
    });
  }

  public boolean isInitialized() {
    return initialized;
  }

  public void log(String message) {
    append("log", message);
  }

  public void setUserId(String id) {
    userId = id;
    append("user", id);
  }

  public void recordException(Throwable throwable) {
    if (throwable == null) {
      return;
    }
    java.io.StringWriter trace = new java.io.StringWriter();
    throwable.printStackTrace(new PrintWriter(trace));
    append("exception", trace.toString());
  }

  private synchronized void append(String kind, String text) {
    File file = getLogFile();
    File parent = file.getParentFile();
    if (parent != null) {
      parent.mkdirs();
    }
    String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(new Date());
    try (Writer out = new FileWriter(file, true)) {
      out.write(time + " [" + kind + "]" + (userId != null ? " user=" + userId : "") + " " + text + "\n");
    } catch (IOException ignored) {
      // A report that cannot be written is dropped, as an unsent report would be.
    }
  }
}
