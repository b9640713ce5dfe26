// Stand-in for FFmpegKit's FFmpegSession: one ffmpeg command, its state, return code and output.
package session;

public final class CommandSession {
  public static final int STATE_CREATED = 1;
  public static final int STATE_RUNNING = 2;
  /** The command could not be run at all (no ffmpeg, I/O failure); errorMessage says why. */
  public static final int STATE_FAILED = 3;
  public static final int STATE_COMPLETED = 4;

  public final String[] arguments;
  public volatile int state = STATE_CREATED;
  public volatile ExitCode exitCode;
  public volatile String output = "";
  public volatile String errorMessage;

  public CommandSession(String[] arguments) {
    this.arguments = arguments.clone();
  }
}
