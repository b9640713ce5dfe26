// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.android.gms.internal.ads;

public class t50 {
  /** The root view when the holder is a view binding (the add-link dialog's DownloadInputView). */
  public Object a;
}
