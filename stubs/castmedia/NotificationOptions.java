// Stand-in for the Cast framework's NotificationOptions.
package castmedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NotificationOptions {
  public final List<String> actions;
  public final int[] compatActionIndices;
  public final String targetActivityClassName;
  public final long skipStepMs;

  public NotificationOptions(List<String> actions, int[] compatActionIndices, String targetActivityClassName, long skipStepMs) {
    this.actions = new ArrayList<>(actions);
    this.compatActionIndices = Arrays.copyOf(compatActionIndices, compatActionIndices.length);
    this.targetActivityClassName = targetActivityClassName;
    this.skipStepMs = skipStepMs;
  }
}
