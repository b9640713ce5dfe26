// Stand-in for a shrunk Google Mobile Ads internal (IOfflineUtilsCreator) that app/media/util/MediaUtils.java uses.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface ip extends IInterface {
}
