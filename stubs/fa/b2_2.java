// Stand-in for a shrunk Google Mobile Ads internal that AdMobNativeAd.kt and admob.AdRequest$Builder use: the request builder's state (keywords, network extras).
package fa;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class b2_2 {
  public final List<String> keywords = new ArrayList<>();
  public final Bundle networkExtras = new Bundle();
}
