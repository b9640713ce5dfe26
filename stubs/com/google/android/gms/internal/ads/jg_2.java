// Stand-in for a shrunk Google Mobile Ads internal (a config flag key with its default) that app/media/util/MediaUtils.java uses.
package com.google.android.gms.internal.ads;

public final class jg_2 {
  public final String name;
  public final Object defaultValue;

  public jg_2(String name, Object defaultValue) {
    this.name = name;
    this.defaultValue = defaultValue;
  }
}
