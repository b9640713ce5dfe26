// Stand-in for Fetch2's Request under the name RenameStartCallback uses (com.tonyodev.fetch2.Request implements it).
package fetchapi;

import com.tonyodev.fetch2core.Extras;

public interface FetchRequest {
  Extras getExtras();

  void setExtras(Extras extras);
}
