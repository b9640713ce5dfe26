// Stand-in for a shrunk Play services internal that app/network/TaggedHolder.java uses.
package com.google.android.gms.common.internal;

/** A base client (BaseGmsClient); db.Schedulers is the one the holder's remote call uses. */
public class l_2 {
}
