// Stand-in for a shrunk Google Mobile Ads internal (the ad click intent launcher) that app/media/util/MediaUtils.java uses.
package adutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IntentLauncher {
  /** openUri's answer when the view intent was started. */
  public static final int OPENED = 5;

  /** Opens the URI in a viewer app; throws ActivityNotFoundException when none handles it. */
  public static int openUri(Context context, Uri uri) {
    launchIntent(context, new Intent(Intent.ACTION_VIEW, uri));
    return OPENED;
  }

  public static void launchIntent(Context context, Intent intent) {
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  /** Marks the intent for a custom tab (no session is kept). */
  public static void prepareIntent(Context context, Intent intent) {
    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
      intent.putExtra("android.support.customtabs.extra.SESSION", (android.os.Parcelable) null);
    }
  }
}
