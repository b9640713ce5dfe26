// Stand-in for a shrunk Play services ads (countdown) internal that uj/DownloadItem.java uses.
package com.google.android.gms.internal.ads;

public class vn0 {
    public int c;
    public Object d;
}
