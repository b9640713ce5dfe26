// Stand-in for a shrunk Play services internal that app/network/TaggedHolder.java uses.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.internal.l_2;

/** A remote call (RemoteCall): runs against the client and completes the task source. */
public interface o_2 {
    void p(l_2 client, Object taskSource);
}
