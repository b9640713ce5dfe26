// Stand-in for a shrunk Google Mobile Ads internal that AdMobNativeAd.kt uses: the request built from the builder's state.
package fa;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class c2_2 {
  public final List<String> keywords;
  public final Bundle networkExtras;

  public c2_2(b2_2 state) {
    this.keywords = Collections.unmodifiableList(new ArrayList<>(state.keywords));
    this.networkExtras = new Bundle(state.networkExtras);
  }
}
