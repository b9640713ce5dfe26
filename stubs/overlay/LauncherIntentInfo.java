// Stand-in for a shrunk Google Mobile Ads internal (AdLauncherIntentInfoParcel) that app/media/util/MediaUtils.java uses: what an ad click opens.
package overlay;

import android.content.Intent;

public final class LauncherIntentInfo {
  public boolean openByUri;
  public Intent intent;
  public String url;
  public String mimeType;
  public String packageName;
  public String componentName;
  public String intentFlags;
}
