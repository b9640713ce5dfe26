// Stand-in for the handler on which Fetch2 tells its listeners and callbacks (the main thread).
package fetchapi;

import android.os.Handler;
import android.os.Looper;

public final class FetchCallbackHandler {
  private Handler handler;

  public synchronized Handler handler() {
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper());
    }
    return handler;
  }
}
