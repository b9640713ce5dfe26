// Stand-in for FFmpegKit's FFmpegKitConfig: runs a session's arguments with the system's ffmpeg.
package com.arthenica.ffmpegkit;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import session.CommandSession;
import session.ExitCode;

public final class FFmpegKitConfig {
  /** The ffmpeg program; the system property "ffmpeg.path" overrides it. */
  public static String ffmpegPath() {
    return System.getProperty("ffmpeg.path", "ffmpeg");
  }

  private FFmpegKitConfig() {}

  /** Runs the session synchronously (FFmpegKit's ffmpegExecute): "-y" is added so an existing output is replaced. */
  public static void c(CommandSession session) {
    List<String> command = new ArrayList<>();
    command.add(ffmpegPath());
    command.add("-y");
    command.add("-nostdin");
    command.addAll(Arrays.asList(session.arguments));
    session.state = CommandSession.STATE_RUNNING;
    try {
      Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try (InputStream in = process.getInputStream()) {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
          out.write(buffer, 0, n);
        }
      }
      int code = process.waitFor();
      session.output = new String(out.toByteArray(), StandardCharsets.UTF_8);
      session.exitCode = new ExitCode(code);
      session.state = CommandSession.STATE_COMPLETED;
    } catch (Exception e) {
      if (e instanceof InterruptedException) {
        Thread.currentThread().interrupt();
      }
      StringWriter trace = new StringWriter();
      e.printStackTrace(new PrintWriter(trace));
      session.errorMessage = trace.toString();
      session.state = CommandSession.STATE_FAILED;
    }
  }
}
