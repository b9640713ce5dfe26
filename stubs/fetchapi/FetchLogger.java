// Stand-in for Fetch2's FetchLogger: logs under its tag when enabled.
package fetchapi;

import android.util.Log;

public class FetchLogger {
  public final boolean enabled;
  public final String tag;

  public FetchLogger(boolean enabled, String tag) {
    this.enabled = enabled;
    this.tag = tag;
  }

  /** Debug message. */
  public void a(String message) {
    if (enabled) {
      Log.d(tag, message);
    }
  }
}
