// Stand-in for Firebase Analytics: events and the user id are appended to a local log in the app's files, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.TreeSet;

public final class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  private final Context context;

  private FirebaseAnalytics(Context context) {
    this.context = context;
  }

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      Context app = context.getApplicationContext();
      instance = new FirebaseAnalytics(app != null ? app : context);
    }
    return instance;
  }

  /** The local event log: analytics/events.log under the app's files. */
  public File getLogFile() {
    return new File(new File(context.getFilesDir(), "analytics"), "events.log");
  }

  public void setUserId(String id) {
    append("set_user_id " + id);
  }

  /** Writes one line: the event name and its parameters sorted by key. */
  public void logEvent(String name, Bundle params) {
    StringBuilder line = new StringBuilder("event ").append(name);
    if (params != null) {
      for (String key : new TreeSet<>(params.keySet())) {
        line.append(' ').append(key).append('=').append(params.get(key));
      }
    }
    append(line.toString());
  }

  private synchronized void append(String line) {
    File file = getLogFile();
    File parent = file.getParentFile();
    if (parent != null) {
      parent.mkdirs();
    }
    try (Writer out = new FileWriter(file, true)) {
      out.write(System.currentTimeMillis() + " " + line + "\n");
    } catch (IOException ignored) {
      // An event that cannot be written is dropped, as an unsent event would be.
    }
  }
}
