// Stand-in for a shrunk Google Mobile Ads internal that ads/AdMobNativeAd.kt uses: the placeholder native ad with its assets (a) and icon (c).
package com.google.android.gms.internal.ads;

import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;

public class dp extends oa.b_2 {
    public final Assets a;
    public final cp c;

    public dp(admob.AdListener listener) {
        super(listener);
        this.a = new Assets();
        this.c = new cp(new ColorDrawable(0xFF9E9E9E));
    }

    /** The ad's text assets; l() destroys the ad. */
    public final class Assets {
        public void l() throws RemoteException {
            destroy();
        }

        public String zzq() throws RemoteException {
            return getHeadline();
        }

        public String e() throws RemoteException {
            return getBody();
        }

        public String j() throws RemoteException {
            return getCallToAction();
        }

        public String c() throws RemoteException {
            return getAdvertiser();
        }
    }
}
