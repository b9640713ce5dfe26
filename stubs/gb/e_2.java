// Stand-in for Play services' GoogleApiAvailability under the short name PlaybackController uses (d = the instance, f(ctx) = isGooglePlayServicesAvailable): Play services are not on this device, so it answers SERVICE_MISSING (1).
package gb;

import android.content.Context;

public final class e_2 {
  public static final int SUCCESS = 0;
  public static final int SERVICE_MISSING = 1;

  public static final e_2 d = new e_2();

  private e_2() {}

  public int f(Context context) {
    return SERVICE_MISSING;
  }
}
