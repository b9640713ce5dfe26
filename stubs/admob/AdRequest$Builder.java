// Stand-in for Google Mobile Ads' AdRequest.Builder (named as the callers write it); c is its internal state.
package admob;

import android.os.Bundle;

import java.util.List;

public class AdRequest$Builder {
  /** The builder's state. */
  public final fa.b2_2 c = new fa.b2_2();

  List<String> keywords() {
    return c.keywords;
  }

  Bundle networkExtras() {
    return c.networkExtras;
  }

  public AdRequest$Builder addKeyword(String keyword) {
    c.keywords.add(keyword);
    return this;
  }

  public AdRequest$Builder addNetworkExtras(Bundle extras) {
    c.networkExtras.putAll(extras);
    return this;
  }

  public AdRequest build() {
    return new AdRequest(this);
  }
}
