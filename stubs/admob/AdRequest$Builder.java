// Stand-in for Google Mobile Ads' AdRequest.Builder (named as the callers write it).
package admob;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AdRequest$Builder {
  final List<String> keywords = new ArrayList<>();
  final Bundle networkExtras = new Bundle();

  public AdRequest$Builder addKeyword(String keyword) {
    keywords.add(keyword);
    return this;
  }

  public AdRequest$Builder addNetworkExtras(Bundle extras) {
    networkExtras.putAll(extras);
    return this;
  }

  public AdRequest build() {
    return new AdRequest(this);
  }
}
