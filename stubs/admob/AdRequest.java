// Stand-in for Google Mobile Ads' AdRequest: what the app asks for (keywords and network extras); no server is asked.
package admob;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdRequest {
  public final List<String> keywords;
  public final Bundle networkExtras;

  public AdRequest(AdRequest$Builder builder) {
    this.keywords = Collections.unmodifiableList(new ArrayList<>(builder.keywords()));
    this.networkExtras = new Bundle(builder.networkExtras());
  }

  public Bundle getNetworkExtras() {
    return networkExtras;
  }
}
