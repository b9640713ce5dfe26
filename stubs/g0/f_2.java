// Stand-in for the User Messaging Platform's ConsentDebugSettings.
package g0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class f_2 {
  public final int debugGeography;
  public final List<String> testDeviceHashedIds;

  public f_2(int debugGeography, List<String> testDeviceHashedIds) {
    this.debugGeography = debugGeography;
    this.testDeviceHashedIds = Collections.unmodifiableList(new ArrayList<>(testDeviceHashedIds));
  }
}
