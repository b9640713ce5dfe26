// Stand-in for the Cast framework's NotificationOptions.Builder (the app sets its fields directly).
package castmedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NotificationOptionsBuilder {
  /** Default actions: toggle playback and stop casting. */
  public List<String> actions = new ArrayList<>(Arrays.asList(
      "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
      "com.google.android.gms.cast.framework.action.STOP_CASTING"));
  public int[] compatActionIndices = {0, 1};
  public String targetActivityClassName;
  public long skipStepMs = 10000L;

  public NotificationOptions build() {
    return new NotificationOptions(actions, compatActionIndices, targetActivityClassName, skipStepMs);
  }
}
