// Stand-in for a shrunk Google Mobile Ads internal (the offline-utils creator's marker) that app/media/util/MediaUtils.java uses.
package com.google.android.gms.internal.ads;

public final class hp {
  public static final int b = 0;

  private hp() {}
}
