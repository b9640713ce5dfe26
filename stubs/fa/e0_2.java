// Stand-in for a shrunk Google Mobile Ads internal that ads/AdMobNativeAd.kt uses: the native AdLoader builder (E3 on-loaded listener, S0 ad listener, zze() builds the loader that fills placeholder ads).
package fa;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.dp;
import com.google.android.gms.internal.ads.hk_2;

public final class e0_2 {
    public final String adUnitId;
    public hk_2 onLoaded;
    public y2_2 adListener;

    public e0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void E3(hk_2 listener) throws RemoteException {
        this.onLoaded = listener;
    }

    public void S0(y2_2 listener) throws RemoteException {
        this.adListener = listener;
    }

    public z9.d_2.Loader zze() throws RemoteException {
        return new Loader();
    }

    /** Each requested ad arrives on the main thread as a placeholder native ad. */
    final class Loader implements z9.d_2.Loader {
        private final Handler main = new Handler(Looper.getMainLooper());
        private int pending;

        @Override
        public synchronized boolean i2() {
            return pending > 0;
        }

        @Override
        public void o1(Object request, int count) {
            for (int i = 0; i < count; i++) {
                synchronized (this) {
                    pending++;
                }
                main.post(() -> {
                    synchronized (this) {
                        pending--;
                    }
                    z9.b_2 listener = adListener == null ? null : adListener.listener;
                    if (onLoaded != null) {
                        onLoaded.a.invoke(new dp(listener));
                    }
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                });
            }
        }
    }
}
