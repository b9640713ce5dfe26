// Stand-in for Fetch2's MutableExtras under the name RenameStartCallback uses (what Extras.toMutableExtras() answers).
package fetchcore;

import java.util.Map;

public final class MutableExtras extends com.tonyodev.fetch2core.MutableExtras {
  public MutableExtras(Map<String, String> data) {
    super(data);
  }
}
