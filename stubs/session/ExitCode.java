// Stand-in for FFmpegKit's ReturnCode: the exit code of one ffmpeg run.
package session;

public final class ExitCode {
  public static final int CANCEL = 255;

  public final int value;

  public ExitCode(int value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
