// Stand-in for Unity's SCAR adapter interstitial ad (GMA 20.x): what a loaded Google ad reports to (b load listener, c ad holder, d Unity listener, f full-screen callback).
package yj;

import com.unity3d.scar.adapter.common.IScarAdListenerWrapper;
import com.unity3d.scar.adapter.common.ScarAdHolder;

public final class e_2 {
  public final tj.b_2 b;
  public final ScarAdHolder c = new ScarAdHolder();
  public final IScarAdListenerWrapper d;
  public t2.f_2 f;

  public e_2(IScarAdListenerWrapper listener, tj.b_2 loadListener) {
    this.d = listener;
    this.b = loadListener;
  }
}
