// Stand-in for Google Mobile Ads' AdView under the short name the SCAR banner views hold (the work is admob.BannerView's).
package z9;

import android.content.Context;

public final class g_2 extends admob.BannerView {
  public g_2(Context context) {
    super(context);
  }
}
