// Stand-in for the Cast framework's CastContext under the short name PlaybackController uses (d(ctx) = getSharedInstance, b() = getSessionManager).
package ya;

import android.content.Context;

import com.google.android.gms.cast.framework.SessionManager;

public final class b_2 extends com.google.android.gms.cast.framework.CastContext {
  private static b_2 shared;

  private b_2(Context context) {
    super(context, null, null, null, null);
  }

  public static synchronized b_2 d(Context context) {
    if (shared == null) {
      Context app = context.getApplicationContext();
      shared = new b_2(app != null ? app : context);
    }
    return shared;
  }

  public SessionManager b() {
    return getSessionManager();
  }
}
