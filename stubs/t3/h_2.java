// Stand-in for the User Messaging Platform's ConsentDebugSettings.Builder (c = debug geography, d = test device ids).
package t3;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import g0.f_2;

public final class h_2 {
  public final Context context;
  public int c;
  public final List<String> d = new ArrayList<>();

  public h_2(Context context) {
    this.context = context;
  }

  public f_2 a() {
    return new f_2(c, d);
  }
}
