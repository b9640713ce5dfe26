// Stand-in for a shrunk Google Mobile Ads internal (the SDK's service holder) that app/media/util/MediaUtils.java uses.
package services;

import adutil.IntentLauncher;

public final class AdsServices {
  public static final AdsServices instance = new AdsServices();

  public final IntentLauncher intentLauncher = new IntentLauncher();

  private AdsServices() {}
}
